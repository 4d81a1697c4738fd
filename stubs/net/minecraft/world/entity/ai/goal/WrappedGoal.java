// Stand-in for Minecraft's WrappedGoal (not the real code).
package net.minecraft.world.entity.ai.goal;

public record WrappedGoal(int priority, Goal goal) {
}
