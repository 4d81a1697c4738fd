/*
 * Draws the silver-tipped arrow entity with Minecraft's ArrowRenderer, changing only the texture
 * it uses.
 */
package com.fenmevio.nyfsbeasts.entity.renderers;

import com.fenmevio.nyfsbeasts.entity.SilverTippedArrowEntity;

import net.minecraft.client.renderer.entity.ArrowRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

/**
 * Every silver-tipped arrow is drawn with the same texture.
 */
public class SilverTippedArrowRenderer extends ArrowRenderer<SilverTippedArrowEntity> {
    /**
     * Uses the nyfsbeasts namespace and a path under textures/, so the file lives at
     * assets/nyfsbeasts/textures/entity/silver_tipped_arrow.png.
     */
    private static final ResourceLocation SILVER_TIPPED_ARROW_LOCATION = new ResourceLocation("nyfsbeasts", "textures/entity/silver_tipped_arrow.png");

    public SilverTippedArrowRenderer(EntityRendererProvider.Context context) {
        super(context);
    }

    @Override
    public ResourceLocation m_5478_(SilverTippedArrowEntity pEntity) {
        return SILVER_TIPPED_ARROW_LOCATION;
    }
}
