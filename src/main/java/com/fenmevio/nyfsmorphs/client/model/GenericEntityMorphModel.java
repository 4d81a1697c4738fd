/*
 * Wraps an entity morph's own model, if it has one, as a model for the client player, so the
 * first-person arm code can draw an arm of the morph. Its animation and render overrides are
 * empty, and the arm-provider methods do the work. getArmModelPart picks a limb from a humanoid or
 * quadruped delegate. preRenderArmCallback posts the Pre event, stores the arm part that the event
 * ends with, and poses the delegate; getRenderedArmModelPart returns that stored part, and
 * postRenderArmCallback posts the Post event.
 */
package com.fenmevio.nyfsmorphs.client.model;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.fenmevio.nyfsbeasts.relocated.com.fenmevio.nyfsgl.client.ArmRenderingUtil;
import com.fenmevio.nyfsbeasts.relocated.com.fenmevio.nyfsgl.client.renderer.IArmProvider;
import com.fenmevio.nyfsmorphs.client.event.RenderEntityMorphArmEvent;
import com.fenmevio.nyfsmorphs.morph.EntityMorph;
import com.fenmevio.nyfsmorphs.util.MorphUtil;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.QuadrupedModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraftforge.common.MinecraftForge;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class GenericEntityMorphModel<T extends Entity> extends EntityModel<AbstractClientPlayer> implements IArmProvider<EntityModel<AbstractClientPlayer>> {

    protected final EntityMorph<T> entityMorph;
    protected final EntityModel<T> delegate;
    // The arm part the last Pre event left, which a listener may have swapped.
    protected ModelPart renderedArm;

    public GenericEntityMorphModel(EntityMorph<T> entityMorph, @Nullable EntityModel<T> delegate) {
        // A null delegate is accepted, in which case the super constructor gets a fixed RenderType
        // method reference instead of the delegate's field.
        super(delegate == null ? RenderType::m_110458_ : delegate.f_103106_);
        this.entityMorph = entityMorph;
        this.delegate = delegate;
    }

    /**
     * Left empty; the delegate is posed in preRenderArmCallback instead of here.
     */
    @Override
    public void m_6973_(@NotNull AbstractClientPlayer entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {

    }

    @Override
    public void m_7695_(@NotNull PoseStack poseStack, @NotNull VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {

    }

    @Nullable
    @Override
    public ModelPart getArmModelPart(AbstractClientPlayer player, HumanoidArm side, LivingEntityRenderer<? super AbstractClientPlayer, EntityModel<AbstractClientPlayer>> renderer, EntityModel<AbstractClientPlayer> model) {
        // RIGHT maps to the delegate's first limb field and LEFT to the second; a delegate of any
        // other type, or a null one, gives null.
        if (this.delegate instanceof HumanoidModel<?> humanoidModel) {
            return side == HumanoidArm.RIGHT ? humanoidModel.f_102811_ : humanoidModel.f_102812_;
        } else if (this.delegate instanceof QuadrupedModel<?> quadrupedModel) {
            return side == HumanoidArm.RIGHT ? quadrupedModel.f_170854_ : quadrupedModel.f_170855_;
        }
        return null;
    }

    @Override
    public boolean preRenderArmCallback(AbstractClientPlayer player, @NotNull PoseStack poseStack, float equippedProgress, float swingProgress, float partialTick, HumanoidArm side, LivingEntityRenderer<? super AbstractClientPlayer, EntityModel<AbstractClientPlayer>> renderer, EntityModel<AbstractClientPlayer> model, ModelPart arm) {
        // EVENT_BUS.post returns true when a listener cancelled the Pre event; false here tells
        // the caller to skip the arm. Otherwise the event's arm part is the one drawn.
        RenderEntityMorphArmEvent.Pre preEvent = new RenderEntityMorphArmEvent.Pre(player, this.entityMorph, poseStack, equippedProgress, swingProgress, partialTick, side, renderer, this, arm);
        if (MinecraftForge.EVENT_BUS.post(preEvent))
            return false;
        // Read after posting so that a replacement set through setArmRenderer is what
        // getRenderedArmModelPart later returns.
        this.renderedArm = preEvent.getArmModelPart();
        ArmRenderingUtil.transformArm(poseStack, equippedProgress, swingProgress, side, partialTick);
        // Quadrupeds get an extra offset after the shared transform: LEFT passes (0.1, -0.6, 0.5)
        // and RIGHT passes (-0.1, -0.6, 0.5) to the pose stack.
        if (this.delegate instanceof QuadrupedModel<?>) {
            poseStack.m_85837_(side == HumanoidArm.LEFT ? 0.1 : -0.1, -0.6, 0.5);
        }
        // Poses the delegate's parts on this morph's cached entity, with zero for limbSwing,
        // limbSwingAmount, ageInTicks, netHeadYaw and headPitch.
        this.delegate.m_6973_(MorphUtil.getCachedEntity(player, this.entityMorph), 0.0F, 0.0F, 0.0F, 0.0F, 0.0F);
        return true;
    }

    @Override
    public ModelPart getRenderedArmModelPart(ModelPart arm) {
        // Ignores the argument and returns the part stored by the last preRenderArmCallback whose
        // event was not cancelled, or null if none has run.
        return this.renderedArm;
    }

    @Override
    public void postRenderArmCallback(AbstractClientPlayer player, @NotNull PoseStack poseStack, LivingEntityRenderer<? super AbstractClientPlayer, EntityModel<AbstractClientPlayer>> renderer, EntityModel<AbstractClientPlayer> model, ModelPart armModelPart) {
        // Post goes out before the interface's default callback runs.
        MinecraftForge.EVENT_BUS.post(new RenderEntityMorphArmEvent.Post(player, this.entityMorph, poseStack, renderer, this, armModelPart));
        IArmProvider.super.postRenderArmCallback(player, poseStack, renderer, model, armModelPart);
    }
}
