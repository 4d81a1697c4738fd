package com.fenmevio.nyfsbeasts.relocated.com.fenmevio.nyfsgl.client.renderer;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.file.GeoModelLoader;
import software.bernie.geckolib3.geo.render.built.GeoModel;

/**
 * Geo models looked up by location outside a model provider, such as first-person arm models.
 * Each location is loaded once and then shared.
 */
public class GeoModelCache
{
    private static final Map<ResourceLocation, GeoModel> MODELS = new HashMap<>();
    private static final GeoModelLoader LOADER = new GeoModelLoader();

    public static GeoModel getModel(ResourceLocation location)
    {
        return MODELS.computeIfAbsent(location, LOADER::loadModel);
    }
}
