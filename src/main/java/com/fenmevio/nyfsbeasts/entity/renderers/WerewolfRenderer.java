package com.fenmevio.nyfsbeasts.entity.renderers;

import com.fenmevio.nyfsbeasts.entity.WereWolf;
import com.fenmevio.nyfsbeasts.entity.models.WerewolfModel;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib3.renderers.geo.GeoEntityRenderer;

/**
 * GeckoLib renderer for the werewolf mob; WerewolfModel gives the geometry, animations and the
 * texture for the werewolf's type.
 */
public class WerewolfRenderer extends GeoEntityRenderer<WereWolf> {

    public WerewolfRenderer(EntityRendererProvider.Context renderManager) {
        super(renderManager, new WerewolfModel<>());
    }
}
