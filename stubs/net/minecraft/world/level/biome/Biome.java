// Stand-in for Minecraft's Biome (not the real code).
package net.minecraft.world.level.biome;

import net.minecraftforge.registries.ForgeRegistryEntry;

/**
 * Keeps only precipitation and category; Minecraft adds climate, effects, generation and spawns.
 */
public class Biome extends ForgeRegistryEntry<Biome> {
    private final Precipitation precipitation;
    private final BiomeCategory category;

    public Biome(Precipitation precipitation, BiomeCategory category) {
        this.precipitation = precipitation;
        this.category = category;
    }

    public Precipitation m_47530_() {
        return precipitation;
    }

    public BiomeCategory m_47567_() {
        return category;
    }

    public enum Precipitation {
        NONE, RAIN, SNOW
    }

    public enum BiomeCategory {
        NONE, TAIGA, EXTREME_HILLS, JUNGLE, MESA, PLAINS, SAVANNA, ICY, THEEND, BEACH, FOREST, OCEAN, DESERT, RIVER, SWAMP, MUSHROOM, NETHER, UNDERGROUND, MOUNTAIN
    }
}
