/*
 * Draws a first-person arm for players shown by a GeoPlayerRenderer. isGeoPlayerRenderer tells
 * callers which renderers qualify. renderGeoArm asks the renderer's model, as an IGeoArmProvider,
 * for the arm bone, then hands the pose, buffer and bone to its callbacks.
 */
package com.fenmevio.nyfsbeasts.relocated.com.fenmevio.nyfsgl.client;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.fenmevio.nyfsbeasts.relocated.com.fenmevio.nyfsgl.client.renderer.GeoPlayerRenderer;
import com.fenmevio.nyfsbeasts.relocated.com.fenmevio.nyfsgl.client.renderer.IGeoArmProvider;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.world.entity.HumanoidArm;

import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.geo.render.built.GeoBone;

/**
 * The GeckoLib side of the first-person arm, reached only while geckolib3 is loaded.
 */
public class NGClientGeckolibIntegration
{
    public static boolean isGeoPlayerRenderer(EntityRenderer<?> renderer)
    {
        return renderer instanceof GeoPlayerRenderer;
    }

    /**
     * Draws the bone that the renderer's model gives as an IGeoArmProvider, with the renderer's
     * texture for this player, running pre, render and post on one pushed pose.
     */
    @SuppressWarnings("unchecked")
    public static <T extends IAnimatable> void renderGeoArm(AbstractClientPlayer player, PoseStack poseStack, MultiBufferSource buffer, int packedLight, float equippedProgress, float swingProgress, HumanoidArm side, EntityRenderer<?> entityRenderer)
    {
        // Callers must check isGeoPlayerRenderer first, because any other renderer makes this cast
        // throw ClassCastException.
        GeoPlayerRenderer<T> renderer = (GeoPlayerRenderer<T>) entityRenderer;
        // Both early returns come before the push, so the pose stack stays balanced.
        if (!(renderer.getGeoModelProvider() instanceof IGeoArmProvider))
            return;
        IGeoArmProvider<T> armProvider = (IGeoArmProvider<T>) renderer.getGeoModelProvider();
        T animatable = renderer.getAnimatable();
        GeoBone armBone = armProvider.getArmBone(player, side, animatable, renderer);
        if (armBone == null)
            return;
        // Read once so that the pre and post callbacks see the same partial tick.
        float partialTick = Minecraft.m_91087_().m_91296_();
        poseStack.m_85836_();
        // Unlike the vanilla path in ArmRenderingUtil, pre returns nothing, so the render and post
        // calls always follow it.
        armProvider.preRenderArmCallback(player, poseStack, packedLight, equippedProgress, swingProgress, partialTick, side, animatable, renderer, armBone);
        // Uses RenderType.m_110473_ of the renderer's per-player texture, the same type that
        // GeoPlayerRenderer uses for the body.
        VertexConsumer consumer = buffer.m_6299_(RenderType.m_110473_(renderer.m_5478_(player)));
        armProvider.renderArmActually(player, poseStack, consumer, packedLight, animatable, renderer, armBone);
        armProvider.postRenderArmCallback(player, poseStack, packedLight, equippedProgress, swingProgress, partialTick, side, animatable, renderer, armBone);
        poseStack.m_85849_();
    }
}
