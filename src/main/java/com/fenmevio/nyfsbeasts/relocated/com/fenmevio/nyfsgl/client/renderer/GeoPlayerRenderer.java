/*
 * Renders players through a GeckoLib model. m_7392_ passes each player to render with the shared
 * animatable. render feeds that player's movement to the model's controllers and walks the bones.
 * The texture and render type are looked up through the player held in currentRenderingPlayer.
 */
package com.fenmevio.nyfsbeasts.relocated.com.fenmevio.nyfsgl.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Vector3f;
import com.fenmevio.nyfsbeasts.relocated.com.fenmevio.nyfsgl.client.model.SimpleGeoPlayerModel;

import java.util.List;

import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import org.jetbrains.annotations.Nullable;

import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.event.predicate.AnimationEvent;
import software.bernie.geckolib3.geo.render.built.GeoBone;
import software.bernie.geckolib3.model.AnimatedGeoModel;
import software.bernie.geckolib3.renderers.geo.GeoEntityRenderer;
import software.bernie.geckolib3.util.RenderUtils;

/**
 * Draws players through a GeckoLib model. One animatable serves every player, and each player
 * keeps its own animation state under its entity id.
 */
public class GeoPlayerRenderer<T extends IAnimatable> extends EntityRenderer<AbstractClientPlayer>
{
    protected final AnimatedGeoModel<T> modelProvider;
    protected final T animatable;
    /**
     * Set at the start of each render and read through m_5478_ by getCurrentRenderType. It is null
     * until the first render and afterwards holds the last player drawn.
     */
    protected AbstractClientPlayer currentRenderingPlayer;

    public GeoPlayerRenderer(EntityRendererProvider.Context renderManager, AnimatedGeoModel<T> modelProvider, T animatable)
    {
        super(renderManager);
        this.modelProvider = modelProvider;
        this.animatable = animatable;
    }

    @Override
    public void m_7392_(AbstractClientPlayer player, float entityYaw, float partialTick, PoseStack poseStack, MultiBufferSource buffer, int packedLight)
    {
        render(player, animatable, entityYaw, partialTick, poseStack, buffer, packedLight);
    }

    /**
     * The controllers get the player as the event's extra data, and count it as moving once its
     * limb swing amount leaves -0.15..0.15. The bones are then walked from the top level, turned
     * to the player's yaw.
     */
    public void render(AbstractClientPlayer player, T animatable, float entityYaw, float partialTick, PoseStack poseStack, MultiBufferSource buffer, int packedLight)
    {
        this.currentRenderingPlayer = player;
        // Interpolated by partial tick: with 0.1 in f_20923_, 0.3 in f_20924_ and partialTick 0.5
        // this gives 0.2. That is outside ±0.15, so isMoving is true; an amount of -0.2 also
        // counts as moving.
        float limbSwingAmount = player.f_20923_ + (player.f_20924_ - player.f_20923_) * partialTick;
        boolean isMoving = !(limbSwingAmount > -0.15F && limbSwingAmount < 0.15F);
        // Animations are set before any bone is walked, so the bone transforms read below are this
        // frame's.
        modelProvider.setLivingAnimations(animatable, player.m_142049_(), new AnimationEvent<>(animatable, player.f_20925_, limbSwingAmount, partialTick, isMoving, List.of(player)));
        poseStack.m_85836_();
        // Turns the whole model by 180 - entityYaw degrees about Vector3f.f_122225_; a yaw of 0
        // gives a half turn.
        poseStack.m_85845_(Vector3f.f_122225_.m_122240_(180.0F - entityYaw));
        RenderType renderType = getCurrentRenderType();
        // When getCurrentRenderType gives null, the bones are still walked, with a null consumer.
        VertexConsumer consumer = renderType == null ? null : buffer.m_6299_(renderType);
        int packedOverlay = GeoEntityRenderer.getPackedOverlay(player, 0.0F);
        // The geo model is fetched from the model provider on every frame, using the animatable's
        // model location.
        for (GeoBone bone : modelProvider.getModel(modelProvider.getModelLocation(animatable)).topLevelBones)
            renderRecursively(bone, poseStack, consumer, packedLight, packedOverlay, 1.0F, 1.0F, 1.0F, 1.0F);
        poseStack.m_85849_();
    }

    /**
     * Children are reached through this same method, so an override sees every bone.
     */
    public void renderRecursively(GeoBone bone, PoseStack stack, VertexConsumer buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha)
    {
        // Each bone's transform is pushed before its children and popped after them, so siblings
        // never inherit one another's pose.
        stack.m_85836_();
        RenderUtils.prepMatrixForBone(stack, bone);
        for (GeoBone child : bone.childBones)
            renderRecursively(child, stack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
        stack.m_85849_();
    }

    // A SimpleGeoPlayerModel picks the texture per player
    @Override
    public ResourceLocation m_5478_(AbstractClientPlayer player)
    {
        // Other models cannot take the player, so they get only the animatable.
        if (modelProvider instanceof SimpleGeoPlayerModel<T> playerModel)
            return playerModel.getTextureLocation(animatable, player);
        return modelProvider.getTextureLocation(animatable);
    }

    @Nullable
    public RenderType getCurrentRenderType()
    {
        // Resolves the texture for currentRenderingPlayer, so before any render a
        // SimpleGeoPlayerModel is asked with a null player.
        return RenderType.m_110473_(m_5478_(currentRenderingPlayer));
    }

    public AnimatedGeoModel<T> getGeoModelProvider()
    {
        return modelProvider;
    }

    public T getAnimatable()
    {
        return animatable;
    }

    public AbstractClientPlayer getCurrentRenderingPlayer()
    {
        return currentRenderingPlayer;
    }
}
