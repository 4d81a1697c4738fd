/*
 * Draws the beast hunter mob using a model built from its layer location, a CrossedArmsItemLayer
 * attached to this renderer, and one fixed texture for every instance.
 */
package com.fenmevio.nyfsbeasts.entity.renderers;

import com.fenmevio.nyfsbeasts.entity.BeastHunterEntity;
import com.fenmevio.nyfsbeasts.entity.models.BeastHunterModel;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.CrossedArmsItemLayer;
import net.minecraft.resources.ResourceLocation;

public class BeastHunterRenderer extends MobRenderer<BeastHunterEntity, BeastHunterModel<BeastHunterEntity>> {
    private static final ResourceLocation BEAST_HUNTER_LOCATION = new ResourceLocation("nyfsbeasts", "textures/entity/beast_hunter.png");

    public BeastHunterRenderer(EntityRendererProvider.Context entityRendererManager) {
        // The final 0.0F is the shadow radius given to MobRenderer, so this mob casts no shadow.
        super(entityRendererManager, new BeastHunterModel<>(entityRendererManager.m_174023_(BeastHunterModel.LAYER_LOCATION)), 0.0F);
        this.m_115326_(new CrossedArmsItemLayer(this));
    }

    @Override
    public ResourceLocation m_5478_(BeastHunterEntity pEntity) {
        return BEAST_HUNTER_LOCATION;
    }
}
