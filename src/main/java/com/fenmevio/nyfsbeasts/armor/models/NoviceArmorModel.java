/*
 * Gives GeckoLib the geometry and texture locations for the novice armor, both in the mod's
 * namespace. The argument is ignored, so every NoviceArmorItem shares the same files.
 */
package com.fenmevio.nyfsbeasts.armor.models;

import com.fenmevio.nyfsbeasts.NyfsBeasts;
import com.fenmevio.nyfsbeasts.armor.NoviceArmorItem;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

public class NoviceArmorModel extends AnimatedGeoModel<NoviceArmorItem> {

    @Override
    public ResourceLocation getModelLocation(NoviceArmorItem object) {
        return new ResourceLocation(NyfsBeasts.MODID, "geo/novice_armor.geo.json");
    }

    @Override
    public ResourceLocation getTextureLocation(NoviceArmorItem object) {
        return new ResourceLocation(NyfsBeasts.MODID, "textures/item/novice_armor.png");
    }

    /**
     * Returns null, so no animation file is tied to this model.
     */
    @Override
    public ResourceLocation getAnimationFileLocation(NoviceArmorItem animatable) {
        return null;
    }
}
