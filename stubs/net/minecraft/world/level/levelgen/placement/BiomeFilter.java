// Stand-in for Minecraft's net.minecraft.world.level.levelgen.placement.BiomeFilter (host class; not the real code).
package net.minecraft.world.level.levelgen.placement;

public class BiomeFilter extends PlacementModifier {
    private static final BiomeFilter INSTANCE = new BiomeFilter();

    public static BiomeFilter m_191561_() {
        return INSTANCE;
    }
}
