package com.fenmevio.nyfsbeasts.relocated.com.fenmevio.nyfsgl.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.fenmevio.nyfsbeasts.relocated.com.fenmevio.nyfsgl.client.ArmRenderingUtil;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.world.entity.HumanoidArm;

import org.jetbrains.annotations.Nullable;

/**
 * A vanilla model that gives a first-person arm part; ArmRenderingUtil.renderArm draws it between
 * the two callbacks. A null part draws nothing.
 */
public interface IArmProvider<M extends EntityModel<AbstractClientPlayer>>
{
    @Nullable
    ModelPart getArmModelPart(AbstractClientPlayer player, HumanoidArm side, LivingEntityRenderer<? super AbstractClientPlayer, M> renderer, M model);

    /**
     * Applies the first-person arm transform; false would skip the arm and the post callback.
     */
    default boolean preRenderArmCallback(AbstractClientPlayer player, PoseStack poseStack, float equippedProgress, float swingProgress, float partialTick, HumanoidArm side, LivingEntityRenderer<? super AbstractClientPlayer, M> renderer, M model, ModelPart arm)
    {
        ArmRenderingUtil.transformArm(poseStack, equippedProgress, swingProgress, side, partialTick);
        return true;
    }

    /**
     * The part drawn after preRenderArmCallback, which may have swapped the given one.
     */
    default ModelPart getRenderedArmModelPart(ModelPart arm)
    {
        return arm;
    }

    default void postRenderArmCallback(AbstractClientPlayer player, PoseStack poseStack, LivingEntityRenderer<? super AbstractClientPlayer, M> renderer, M model, ModelPart armModelPart)
    {
    }
}
