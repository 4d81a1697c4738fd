// Stand-in for Minecraft's net.minecraft.world.level.levelgen.Heightmap (host class; not the real code).
package net.minecraft.world.level.levelgen;

public class Heightmap {
    public enum Types {
        WORLD_SURFACE, MOTION_BLOCKING, MOTION_BLOCKING_NO_LEAVES, OCEAN_FLOOR
    }
}
