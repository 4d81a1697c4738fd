// Stand-in for Minecraft's MobCategory (not the real code).
package net.minecraft.world.entity;

public enum MobCategory {
    MONSTER, CREATURE, AMBIENT, MISC
}
