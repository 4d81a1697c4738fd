// Stand-in for Minecraft's net.minecraft.world.entity.MobSpawnType (host class; not the real code).
package net.minecraft.world.entity;

public enum MobSpawnType {
    NATURAL, SPAWNER, SPAWN_EGG, COMMAND
}
