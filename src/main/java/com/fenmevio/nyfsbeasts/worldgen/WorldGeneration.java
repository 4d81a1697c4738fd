/*
 * Hooks biome loading to add a silver ore feature to every biome and werewolf monster spawns to
 * forest-category biomes. Two helpers assemble the placement modifier list for an ore feature: a
 * count, in-square spreading, a height range and a biome filter, in that order.
 */
package com.fenmevio.nyfsbeasts.worldgen;

import com.fenmevio.nyfsbeasts.init.EntityInit;
import com.fenmevio.nyfsbeasts.init.FeatureInit;

import java.util.List;

import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.MobSpawnSettings;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraft.world.level.levelgen.placement.BiomeFilter;
import net.minecraft.world.level.levelgen.placement.CountPlacement;
import net.minecraft.world.level.levelgen.placement.InSquarePlacement;
import net.minecraft.world.level.levelgen.placement.PlacementModifier;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "nyfsbeasts", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class WorldGeneration
{
    /**
     * HIGH priority makes this run before listeners at normal priority on the same event.
     */
    @SubscribeEvent(priority = EventPriority.HIGH)
    public static void generateOre(BiomeLoadingEvent event){
        event.getGeneration().m_204201_(GenerationStep.Decoration.UNDERGROUND_ORES, FeatureInit.PLACED_SILVER_ORE.getHolder().get());
        if(event.getCategory() == Biome.BiomeCategory.FOREST)
        {
            // Spawn weight 10, with a group size of exactly one, since the minimum and maximum are
            // both 1.
            event.getSpawns().getSpawner(MobCategory.MONSTER).add(new MobSpawnSettings.SpawnerData(EntityInit.WEREWOLF.get(), 10, 1, 1));
        }
    }
    private static List<PlacementModifier> commonOrePlacement(int pCount, PlacementModifier pHeightRange) {
        // Wraps pCount with CountPlacement.m_191628_ and delegates, so the count modifier always
        // sits first in the returned list.
        return orePlacement(CountPlacement.m_191628_(pCount), pHeightRange);
    }

    private static List<PlacementModifier> orePlacement(PlacementModifier pCountPlacement, PlacementModifier pHeightRange) {
        return List.of(pCountPlacement, InSquarePlacement.m_191715_(), pHeightRange, BiomeFilter.m_191561_());
    }
}
