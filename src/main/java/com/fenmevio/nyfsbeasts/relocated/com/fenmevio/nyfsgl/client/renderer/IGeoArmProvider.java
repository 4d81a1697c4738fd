package com.fenmevio.nyfsbeasts.relocated.com.fenmevio.nyfsgl.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.fenmevio.nyfsbeasts.relocated.com.fenmevio.nyfsgl.client.ArmRenderingUtil;

import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.world.entity.HumanoidArm;

import org.jetbrains.annotations.Nullable;

import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.geo.render.built.GeoBone;

/**
 * A GeckoLib player model that can give a first-person arm bone. NGClientGeckolibIntegration asks
 * for the bone, then runs pre, render and post on it.
 */
public interface IGeoArmProvider<T extends IAnimatable>
{
    /**
     * Null means this model has no arm bone, and nothing is drawn.
     */
    @Nullable
    GeoBone getArmBone(AbstractClientPlayer player, HumanoidArm arm, T animatable, GeoPlayerRenderer<T> renderer);

    /**
     * By default applies the first-person arm transform.
     */
    default void preRenderArmCallback(AbstractClientPlayer player, PoseStack stack, int packedLightIn, float equippedProgress, float swingProgress, float partialTicks, HumanoidArm side, T animatable, GeoPlayerRenderer<T> renderer, GeoBone armBone)
    {
        ArmRenderingUtil.transformArm(stack, equippedProgress, swingProgress, side, partialTicks);
    }

    void renderArmActually(AbstractClientPlayer player, PoseStack stack, VertexConsumer consumer, int packedLightIn, T animatable, GeoPlayerRenderer<T> renderer, GeoBone armBone);

    default void postRenderArmCallback(AbstractClientPlayer player, PoseStack stack, int packedLightIn, float equippedProgress, float swingProgress, float partialTicks, HumanoidArm side, T animatable, GeoPlayerRenderer<T> renderer, GeoBone armBone)
    {
    }
}
