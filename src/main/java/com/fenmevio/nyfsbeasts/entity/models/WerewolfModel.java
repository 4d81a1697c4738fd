/*
 * Supplies GeckoLib with the werewolf's geometry, animation file and texture, and only the texture
 * varies between wolves. Each of the three Type values maps to its own PNG, looked up from the
 * entity's synced type. TYPES covers every Type, and getWereWolfType falls back to BROWN, so the
 * lookup always finds an entry.
 */
package com.fenmevio.nyfsbeasts.entity.models;

import com.fenmevio.nyfsbeasts.entity.WereWolf;

import java.util.Map;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.event.predicate.AnimationEvent;
import software.bernie.geckolib3.model.AnimatedGeoModel;

public class WerewolfModel<T extends WereWolf &IAnimatable> extends AnimatedGeoModel<T> {
    private final ResourceLocation WEREWOLF = new ResourceLocation("nyfsbeasts", "textures/entity/werewolf.png");
    private final ResourceLocation BLACK_WEREWOLF = new ResourceLocation("nyfsbeasts", "textures/entity/black_werewolf.png");
    private final ResourceLocation SNOW_WEREWOLF = new ResourceLocation("nyfsbeasts", "textures/entity/snow_werewolf.png");

    private final Map<WereWolf.Type, ResourceLocation> TYPES = Map.of(
            WereWolf.Type.BROWN, WEREWOLF,
            WereWolf.Type.BLACK, BLACK_WEREWOLF,
            WereWolf.Type.SNOW, SNOW_WEREWOLF);


    @Override
    public void setLivingAnimations(T entity, Integer uniqueID, AnimationEvent customPredicate) {
        // Only delegates to super and adds no behaviour.
        super.setLivingAnimations(entity, uniqueID, customPredicate);
    }

    @Override
    public ResourceLocation getModelLocation(T object) {
        return new ResourceLocation("nyfsbeasts", "geo/werewolf.geo.json");
    }

    @Override
    public ResourceLocation getTextureLocation(T object) {
        // For example, a wolf spawned in a snowy biome has Type SNOW and gets snow_werewolf.png.
        return TYPES.get(object.getWereWolfType());
    }

    @Override
    public ResourceLocation getAnimationFileLocation(T animatable) {
        return new ResourceLocation("nyfsbeasts", "animations/werewolf.animation.json");
    }
}
