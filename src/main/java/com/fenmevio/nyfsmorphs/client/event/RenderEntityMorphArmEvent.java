/*
 * Defines a Forge player event that is posted around the drawing of one arm of an entity morph in
 * first person. The base class carries the morph, the pose stack, the morph renderer, the wrapping
 * model and the arm part. The cancellable Pre adds equip and swing progress, partial tick and
 * side, and lets listeners replace the arm part; Post reports the part afterwards.
 * GenericEntityMorphModel posts Pre before transforming the arm, reads the arm part back from it,
 * and posts Post once the arm has been handled.
 */
package com.fenmevio.nyfsmorphs.client.event;

import com.mojang.blaze3d.vertex.PoseStack;
import com.fenmevio.nyfsmorphs.client.model.GenericEntityMorphModel;
import com.fenmevio.nyfsmorphs.morph.EntityMorph;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.Cancelable;

import org.jetbrains.annotations.NotNull;

public abstract class RenderEntityMorphArmEvent extends PlayerEvent {

    protected final EntityMorph<?> entityMorph;
    protected final PoseStack poseStack;
    protected final LivingEntityRenderer<? super AbstractClientPlayer, EntityModel<AbstractClientPlayer>> morphRenderer;
    protected final GenericEntityMorphModel<?> morphModel;
    /**
     * Not final, because Pre.setArmRenderer may replace it; getArmModelPart returns whatever value
     * it currently holds.
     */
    protected ModelPart armModelPart;

    protected RenderEntityMorphArmEvent(@NotNull AbstractClientPlayer player, EntityMorph<?> entityMorph, PoseStack poseStack,
                                        LivingEntityRenderer<? super AbstractClientPlayer, EntityModel<AbstractClientPlayer>> morphRenderer,
                                        GenericEntityMorphModel<?> morphModel, ModelPart armModelPart) {
        super(player);
        this.entityMorph = entityMorph;
        this.poseStack = poseStack;
        this.morphRenderer = morphRenderer;
        this.morphModel = morphModel;
        this.armModelPart = armModelPart;
    }

    public EntityMorph<?> getEntityMorph() {
        return entityMorph;
    }

    public PoseStack getPoseStack() {
        return poseStack;
    }

    public LivingEntityRenderer<? super AbstractClientPlayer, EntityModel<AbstractClientPlayer>> getMorphRenderer() {
        return morphRenderer;
    }

    public GenericEntityMorphModel<?> getMorphModel() {
        return morphModel;
    }

    public ModelPart getArmModelPart() {
        return armModelPart;
    }

    /**
     * When a listener cancels Pre, GenericEntityMorphModel's pre callback returns false and the
     * arm is skipped.
     */
    @Cancelable
    public static class Pre extends RenderEntityMorphArmEvent {

        /**
         * These are the same values that the poster passes to ArmRenderingUtil.transformArm after
         * the event returns.
         */
        protected final float equippedProgress;
        protected final float swingProgress;
        protected final float partialTick;
        protected final HumanoidArm side;

        public Pre(@NotNull AbstractClientPlayer player, EntityMorph<?> entityMorph, PoseStack poseStack, float equippedProgress, float swingProgress, float partialTick, HumanoidArm side,
                   LivingEntityRenderer<? super AbstractClientPlayer, EntityModel<AbstractClientPlayer>> morphRenderer,
                   GenericEntityMorphModel<?> morphModel, ModelPart armModelPart) {
            super(player, entityMorph, poseStack, morphRenderer, morphModel, armModelPart);
            this.equippedProgress = equippedProgress;
            this.swingProgress = swingProgress;
            this.partialTick = partialTick;
            this.side = side;
        }

        /**
         * Sets the arm part renderer
         *
         * @param armRenderer Model part to render
         */
        public void setArmRenderer(@NotNull ModelPart armRenderer) {
            // The new part is what the poster reads back through getArmModelPart and keeps as the
            // arm to draw.
            this.armModelPart = armRenderer;
        }

        public float getEquippedProgress() {
            return equippedProgress;
        }

        public float getSwingProgress() {
            return swingProgress;
        }

        public float getPartialTick() {
            return partialTick;
        }

        public HumanoidArm getSide() {
            return side;
        }
    }

    /**
     * Not cancellable; it is posted from postRenderArmCallback with the arm part handed to that
     * callback.
     */
    public static class Post extends RenderEntityMorphArmEvent {

        public Post(@NotNull AbstractClientPlayer player, EntityMorph<?> entityMorph, PoseStack poseStack,
                    LivingEntityRenderer<? super AbstractClientPlayer, EntityModel<AbstractClientPlayer>> morphRenderer,
                    GenericEntityMorphModel<?> morphModel, ModelPart armModelPart) {
            super(player, entityMorph, poseStack, morphRenderer, morphModel, armModelPart);
        }
    }
}
