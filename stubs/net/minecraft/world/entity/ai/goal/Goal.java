// Stand-in for Minecraft's net.minecraft.world.entity.ai.goal.Goal (host class; not the real code).
package net.minecraft.world.entity.ai.goal;

public abstract class Goal {
}
