// Stand-in for Minecraft's MobSpawnType (not the real code).
package net.minecraft.world.entity;

public enum MobSpawnType {
    NATURAL, SPAWNER, SPAWN_EGG, COMMAND
}
