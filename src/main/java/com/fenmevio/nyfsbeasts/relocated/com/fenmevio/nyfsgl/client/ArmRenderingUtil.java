/*
 * Draws a morph's arm in first person for renderers with a vanilla EntityModel. renderArm asks the
 * model, as an IArmProvider, for the arm part, then runs the pre callback, the draw and the post
 * callback on one pushed pose. transformArm is the pose that the default pre callback applies.
 */
package com.fenmevio.nyfsbeasts.relocated.com.fenmevio.nyfsgl.client;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Vector3f;
import com.fenmevio.nyfsbeasts.relocated.com.fenmevio.nyfsgl.client.renderer.IArmProvider;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.world.entity.HumanoidArm;

/**
 * The first-person morph arm for renderers with a vanilla model.
 */
public class ArmRenderingUtil
{
    /**
     * Draws the part that the renderer's model gives as an IArmProvider, in the model's render
     * type for the renderer's texture. The post callback follows only a drawn arm.
     */
    @SuppressWarnings("unchecked")
    public static void renderArm(AbstractClientPlayer player, PoseStack poseStack, MultiBufferSource buffer, int packedLight, float equippedProgress, float swingProgress, HumanoidArm side, LivingEntityRenderer<? super AbstractClientPlayer, EntityModel<AbstractClientPlayer>> renderer)
    {
        EntityModel<AbstractClientPlayer> model = renderer.m_7200_();
        // A model that gives no arm returns before the pose stack is pushed, so nothing is left to
        // pop.
        if (!(model instanceof IArmProvider))
            return;
        IArmProvider<EntityModel<AbstractClientPlayer>> armProvider = (IArmProvider<EntityModel<AbstractClientPlayer>>) model;
        ModelPart arm = armProvider.getArmModelPart(player, side, renderer, model);
        if (arm == null)
            return;
        // The push here and the pop below bracket the pre callback's transforms, so they are
        // undone whether or not the arm was drawn.
        poseStack.m_85836_();
        if (armProvider.preRenderArmCallback(player, poseStack, equippedProgress, swingProgress, Minecraft.m_91087_().m_91296_(), side, renderer, model, arm))
        {
            arm = armProvider.getRenderedArmModelPart(arm);
            // The render type comes from the model's own f_103106_ function, applied to the
            // renderer's texture for this player, and the arm is drawn with
            // OverlayTexture.f_118083_.
            arm.m_104301_(poseStack, buffer.m_6299_(model.f_103106_.apply(renderer.m_5478_(player))), packedLight, OverlayTexture.f_118083_);
            armProvider.postRenderArmCallback(player, poseStack, renderer, model, arm);
        }
        poseStack.m_85849_();
    }

    /**
     * The vanilla first-person arm pose: swung by swingProgress, lowered by equippedProgress,
     * mirrored in X for the left arm. partialTick leaves it unchanged.
     */
    public static void transformArm(PoseStack poseStack, float equippedProgress, float swingProgress, HumanoidArm side, float partialTick)
    {
        // Each X offset and every rotation about the f_122225_ and f_122227_ axes is multiplied by
        // this sign, so the left arm mirrors the right.
        float mirror = side != HumanoidArm.LEFT ? 1.0F : -1.0F;
        float sqrtSwing = (float) Math.sqrt(swingProgress);
        float x = -0.3F * (float) Math.sin(sqrtSwing * Math.PI);
        float y = 0.4F * (float) Math.sin(sqrtSwing * Math.PI * 2);
        float z = -0.4F * (float) Math.sin(swingProgress * Math.PI);
        // At swingProgress 0 all the sines are 0, so the right arm moves by (0.64, -0.6 - 0.6 *
        // equippedProgress, -0.72). At 0.25, sqrtSwing is 0.5, so x is -0.3, y is 0 and z is about
        // -0.28.
        poseStack.m_85837_(mirror * (x + 0.64000005F), y - 0.6F + equippedProgress * -0.6F, z - 0.71999997F);
        poseStack.m_85845_(Vector3f.f_122225_.m_122240_(mirror * 45.0F));
        float swingRoll = (float) Math.sin(swingProgress * swingProgress * Math.PI);
        float swingYaw = (float) Math.sin(sqrtSwing * Math.PI);
        poseStack.m_85845_(Vector3f.f_122225_.m_122240_(mirror * swingYaw * 70.0F));
        poseStack.m_85845_(Vector3f.f_122227_.m_122240_(mirror * swingRoll * -20.0F));
        // The steps compose in order, so this fixed translation and the rotations after it act in
        // the already swung frame; reordering them moves the arm elsewhere.
        poseStack.m_85837_(mirror * -1.0F, 3.6F, 3.5D);
        poseStack.m_85845_(Vector3f.f_122227_.m_122240_(mirror * 120.0F));
        poseStack.m_85845_(Vector3f.f_122223_.m_122240_(200.0F));
        poseStack.m_85845_(Vector3f.f_122225_.m_122240_(mirror * -135.0F));
        poseStack.m_85837_(mirror * 5.6F, 0.0D, 0.0D);
    }
}
