// Stand-in for Minecraft's net.minecraft.world.entity.Pose (host class; not the real code).
package net.minecraft.world.entity;

public enum Pose {
    STANDING, CROUCHING, SWIMMING, SLEEPING
}
