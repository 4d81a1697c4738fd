/*
 * Replaces client rendering of morphed entities: when the morph holder reports a current morph,
 * the vanilla draw is cancelled and the morph's renderer draws in its place. Living update ticks
 * and each render frame run the entity-morph render syncers against a cached entity for the morph,
 * so that entity reflects the real one before it is drawn. The player and living Pre handlers
 * share the private render helper, and each has its own static flag that stops re-entry while its
 * morph renderer is drawing. First-person hand rendering is also replaced, through the Geckolib
 * arm path when geckolib3 is loaded and the renderer supports it, otherwise through the plain arm
 * helper.
 */
package com.fenmevio.nyfsmorphs.client.event;

import com.mojang.blaze3d.vertex.PoseStack;
import com.fenmevio.nyfsbeasts.relocated.com.fenmevio.nyfsgl.client.ArmRenderingUtil;
import com.fenmevio.nyfsbeasts.relocated.com.fenmevio.nyfsgl.client.NGClientGeckolibIntegration;
import com.fenmevio.nyfsmorphs.capability.MorphHolderAttacher;
import com.fenmevio.nyfsmorphs.client.entitymorph.syncer.EntityMorphRenderSyncerRegistry;
import com.fenmevio.nyfsmorphs.client.renderer.MorphRenderers;
import com.fenmevio.nyfsmorphs.morph.EntityMorph;
import com.fenmevio.nyfsmorphs.util.MorphUtil;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.util.Mth;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderHandEvent;
import net.minecraftforge.client.event.RenderLivingEvent;
import net.minecraftforge.client.event.RenderPlayerEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "nyfsmorphs", value = Dist.CLIENT)
public class NMRenderEvents {

    /**
     * Re-entry guard for onRenderPlayerPre, true only while a morph renderer is drawing a player,
     * so a nested player Pre event fired from inside that draw returns at once instead of
     * recursing.
     */
    private static boolean renderingPlayerPre = false;
    /**
     * Same guard for onRenderLivingPre, kept separate so that player and non-player renders don't
     * block each other.
     */
    private static boolean renderingLivingPre = false;

    @SubscribeEvent
    public static void onLivingUpdate(LivingEvent.LivingUpdateEvent event) {
        if (!event.getEntity().f_19853_.f_46443_) return;
        LivingEntity entity = event.getEntityLiving();
        // Only entities whose holder reports an entity morph reach the tick syncers, which run
        // once per update tick rather than per frame.
        MorphHolderAttacher.getCurrentEntityMorph(entity).ifPresent(entityMorph -> {
            EntityMorphRenderSyncerRegistry.syncAllTick(entity, MorphUtil.getCachedEntity(entity, entityMorph), entityMorph);
        });
    }

    /**
     * Lowest priority lets every other listener see the event before this one cancels it.
     */
    @SubscribeEvent(priority = EventPriority.LOWEST)
    public static void onRenderHand(RenderHandEvent event) {
        AbstractClientPlayer player = Minecraft.m_91087_().f_91074_;
        boolean isMainHand = event.getHand() == InteractionHand.MAIN_HAND;
        // Any failing check, including the off hand, returns without touching the event, so
        // vanilla rendering goes ahead.
        if (player == null || !isMainHand || player.m_150108_() || !event.getItemStack().m_41619_() || player.m_20145_())
            return;
        MorphHolderAttacher.getCurrentMorph(player).ifPresent(morph -> {
            // A morph with a skin type keeps the vanilla hand, because the event is left
            // uncancelled.
            if (morph.getSkinType(player) != null)
                return;
            // Cancelling stops the vanilla arm, so if neither branch below matches the renderer,
            // no arm is drawn at all.
            event.setCanceled(true);
            PoseStack poseStack = event.getPoseStack();
            MultiBufferSource multiBufferSource = event.getMultiBufferSource();
            int packedLight = event.getPackedLight();
            float equippedProgress = event.getEquipProgress();
            float swingProgress = event.getSwingProgress();
            // isMainHand is always true at this point, so the first operand is the one used.
            HumanoidArm humanoidArm = isMainHand ? player.m_5737_() : player.m_5737_().m_20828_();
            EntityRenderer<?> entityRenderer = MorphRenderers.getPlayerMorphRenderer(player, morph);
            // The mod-loaded check comes first so the Geckolib integration is only queried when
            // geckolib3 is present.
            if (ModList.get().isLoaded("geckolib3") && NGClientGeckolibIntegration.isGeoPlayerRenderer(entityRenderer))
                NGClientGeckolibIntegration.renderGeoArm(player, poseStack, multiBufferSource, packedLight, equippedProgress, swingProgress, humanoidArm, entityRenderer);
            else if (entityRenderer instanceof LivingEntityRenderer livingEntityRenderer)
                ArmRenderingUtil.renderArm(player, poseStack, multiBufferSource, packedLight, equippedProgress, swingProgress, humanoidArm, livingEntityRenderer);
        });
    }

    @SubscribeEvent(priority = EventPriority.LOWEST)
    public static void onRenderPlayerPre(RenderPlayerEvent.Pre event) {
        if (renderingPlayerPre || event.getPlayer().m_5833_()) return;
        renderingPlayerPre = true;
        float partialTick = event.getPartialTick();
        Player player = event.getPlayer();
        PoseStack poseStack = event.getPoseStack();
        MorphHolderAttacher.getCurrentMorph(player).ifPresent(morph -> {
            // Cancel first so that only the morph renderer draws this player; with no morph the
            // event passes through unchanged.
            event.setCanceled(true);
            EntityRenderer<Player> entityRenderer = MorphRenderers.getPlayerMorphRenderer(player, morph);
            // Entity morphs sync the cached entity every frame before drawing, so values the
            // syncers copy show up in this same frame.
            if(morph instanceof EntityMorph<?> entityMorph)
                EntityMorphRenderSyncerRegistry.syncAllFrame(player, MorphUtil.getCachedEntity(player, entityMorph), entityMorph);
            render(player, poseStack, partialTick, entityRenderer, event.getMultiBufferSource(), event.getPackedLight());
        });
        // Reset after the lambda so that the next top-level event is handled again.
        renderingPlayerPre = false;
    }

    @SubscribeEvent(priority = EventPriority.LOWEST)
    public static void onRenderLivingPre(RenderLivingEvent.Pre<?, ?> event) {
        // Players are left to onRenderPlayerPre, which picks the player-specific morph renderer.
        if (renderingLivingPre || event.getEntity() instanceof Player) return;
        renderingLivingPre = true;
        float partialTick = event.getPartialTick();
        LivingEntity livingEntity = event.getEntity();
        PoseStack poseStack = event.getPoseStack();
        MorphHolderAttacher.getCurrentMorph(livingEntity).ifPresent(morph -> {
            event.setCanceled(true);
            // Uses getMorphRenderer rather than the player variant, typed for any LivingEntity.
            EntityRenderer<LivingEntity> entityRenderer = MorphRenderers.getMorphRenderer(livingEntity, morph);
            if(morph instanceof EntityMorph<?> entityMorph)
                EntityMorphRenderSyncerRegistry.syncAllFrame(livingEntity, MorphUtil.getCachedEntity(livingEntity, entityMorph), entityMorph);
            render(livingEntity, poseStack, partialTick, entityRenderer, event.getMultiBufferSource(), event.getPackedLight());
        });
        renderingLivingPre = false;
    }

    /**
     * Draws the entity with the given renderer, using a yaw computed from partialTick and the
     * entity's two rotation values; the pose stack calls at either end are paired around the draw.
     */
    private static <T extends LivingEntity> void render(T livingEntity, PoseStack poseStack, float partialTick, EntityRenderer<T> entityRenderer, MultiBufferSource multiBufferSource, int packedLight) {
        poseStack.m_85836_();
        float yRot = Mth.m_14179_(partialTick, livingEntity.f_19859_, livingEntity.m_146908_());
        entityRenderer.m_7392_(livingEntity, yRot, partialTick, poseStack, multiBufferSource, packedLight);
        poseStack.m_85849_();
    }
}
