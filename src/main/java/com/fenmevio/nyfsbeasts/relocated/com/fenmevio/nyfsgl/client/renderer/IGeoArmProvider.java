/*
 * Splits first-person arm drawing for a GeckoLib player renderer into four steps: a bone lookup, a
 * transform, the draw itself and a closing hook. Implementers must supply the lookup and the draw.
 * The transform defaults to the shared arm transform, and the closing hook defaults to nothing.
 */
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
 * A GeckoLib player model that gives a first-person arm bone; NGClientGeckolibIntegration runs
 * pre, render and post on it. A null bone draws nothing.
 */
public interface IGeoArmProvider<T extends IAnimatable>
{
    /**
     * Takes the arm side, so left and right may map to different bones.
     */
    @Nullable
    GeoBone getArmBone(AbstractClientPlayer player, HumanoidArm arm, T animatable, GeoPlayerRenderer<T> renderer);

    // Applies the first-person arm transform
    default void preRenderArmCallback(AbstractClientPlayer player, PoseStack stack, int packedLightIn, float equippedProgress, float swingProgress, float partialTicks, HumanoidArm side, T animatable, GeoPlayerRenderer<T> renderer, GeoBone armBone)
    {
        // Only the stack, the two progress values, the side and partial ticks reach the transform.
        // An override that skips this call must position the stack itself.
        ArmRenderingUtil.transformArm(stack, equippedProgress, swingProgress, side, partialTicks);
    }

    /**
     * The only abstract draw step. It gets the stack after pre has run, but no progress or side
     * values, so side-dependent positioning belongs in pre.
     */
    void renderArmActually(AbstractClientPlayer player, PoseStack stack, VertexConsumer consumer, int packedLightIn, T animatable, GeoPlayerRenderer<T> renderer, GeoBone armBone);

    /**
     * Gets the same stack and arguments as pre, so an override can undo or inspect what pre
     * pushed.
     */
    default void postRenderArmCallback(AbstractClientPlayer player, PoseStack stack, int packedLightIn, float equippedProgress, float swingProgress, float partialTicks, HumanoidArm side, T animatable, GeoPlayerRenderer<T> renderer, GeoBone armBone)
    {
    }
}
