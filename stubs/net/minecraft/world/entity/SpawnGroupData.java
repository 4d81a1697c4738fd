// Stand-in for Minecraft's SpawnGroupData (not the real code).
package net.minecraft.world.entity;

public interface SpawnGroupData {
}
