// Stand-in for Minecraft's Goal (not the real code).
package net.minecraft.world.entity.ai.goal;

public abstract class Goal {
}
