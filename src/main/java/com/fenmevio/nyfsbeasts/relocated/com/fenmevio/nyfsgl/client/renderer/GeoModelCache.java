package com.fenmevio.nyfsbeasts.relocated.com.fenmevio.nyfsgl.client.renderer;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.file.GeoModelLoader;
import software.bernie.geckolib3.geo.render.built.GeoModel;

/**
 * Geo models looked up outside a model provider, such as arm models; each is loaded once.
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
