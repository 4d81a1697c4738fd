/*
 * Defines silver ore world generation in two linked deferred registers. A configured feature
 * describes the ore vein, and a placed feature decides how often and where it appears. The placed
 * entry's supplier reads the configured entry's holder, so the configured entry must already be
 * registered when that supplier runs, or getHolder().get() fails on an empty Optional.
 */
package com.fenmevio.nyfsbeasts.init;

import java.util.List;

import net.minecraft.core.Registry;
import net.minecraft.data.worldgen.features.OreFeatures;
import net.minecraft.world.level.levelgen.VerticalAnchor;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.configurations.OreConfiguration;
import net.minecraft.world.level.levelgen.placement.BiomeFilter;
import net.minecraft.world.level.levelgen.placement.CountPlacement;
import net.minecraft.world.level.levelgen.placement.HeightRangePlacement;
import net.minecraft.world.level.levelgen.placement.InSquarePlacement;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.minecraft.world.level.levelgen.placement.PlacementModifier;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class FeatureInit {

    public static final DeferredRegister<ConfiguredFeature<?,?>> CONFIGURED_FEATURES = DeferredRegister.create(Registry.f_122881_, "nyfsbeasts");
    public static final DeferredRegister<PlacedFeature> PLACED_FEATURES = DeferredRegister.create(Registry.f_194567_, "nyfsbeasts");
    /**
     * Uses one target rule, OreFeatures.f_195072_, matched blocks becoming the silver ore block's
     * m_49966_ state, with a vein size of 13. BlockInit.SILVER_ORE.get() is called inside the
     * supplier, so the block must be registered first.
     */
    public static final RegistryObject<ConfiguredFeature<?,?>> CONFIGURED_SILVER_ORE = CONFIGURED_FEATURES.register("silver_ore", ()-> new ConfiguredFeature<>(Feature.f_65731_, new OreConfiguration(List.of(
        OreConfiguration.m_161021_(OreFeatures.f_195072_, BlockInit.SILVER_ORE.get().m_49966_())
    ), 13)));

    public static final RegistryObject<PlacedFeature> PLACED_SILVER_ORE = PLACED_FEATURES.register("silver_ore", ()-> new PlacedFeature(CONFIGURED_SILVER_ORE.getHolder().get(),
            commonOrePlacement(10, HeightRangePlacement.m_191680_(VerticalAnchor.m_158922_(6), VerticalAnchor.m_158922_(64)))));

    /**
     * Wraps the count in a CountPlacement; for example, (10, range) yields [CountPlacement(10),
     * InSquarePlacement, range, BiomeFilter].
     */
    private static List<PlacementModifier> commonOrePlacement(int p_195344_, PlacementModifier p_195345_) {
        return orePlacement(CountPlacement.m_191628_(p_195344_), p_195345_);
    }

    private static List<PlacementModifier> orePlacement(PlacementModifier p_195347_, PlacementModifier p_195348_) {
        // The modifiers apply in list order, so the count multiplies positions before they are
        // spread, height-limited and filtered by biome.
        return List.of(p_195347_, InSquarePlacement.m_191715_(), p_195348_, BiomeFilter.m_191561_());
    }
}
