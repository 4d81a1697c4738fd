// Stand-in for Minecraft's VillagerProfession (not the real code).
package net.minecraft.world.entity.npc;

import com.google.common.collect.ImmutableSet;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.ai.village.poi.PoiType;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class VillagerProfession extends ForgeRegistryEntry<VillagerProfession> {
    private final String name;

    /**
     * Keeps only name; Minecraft also stores the other four arguments.
     */
    public VillagerProfession(String name, PoiType jobPoiType, ImmutableSet<Item> requestedItems, ImmutableSet<Block> secondaryPoi, SoundEvent workSound) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
