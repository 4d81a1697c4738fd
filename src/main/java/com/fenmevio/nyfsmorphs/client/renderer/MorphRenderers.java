package com.fenmevio.nyfsmorphs.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.fenmevio.nyfsmorphs.client.model.GenericEntityMorphModel;
import com.fenmevio.nyfsmorphs.morph.EntityMorph;
import com.fenmevio.nyfsmorphs.morph.Morph;
import com.fenmevio.nyfsmorphs.util.MorphUtil;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

/**
 * The renderers that draw morphed entities. Each is built the first time its morph asks for it
 * and reused after that.
 */
public class MorphRenderers {

    private static final Map<Morph, EntityRendererProvider<AbstractClientPlayer>> PLAYER_MORPH_RENDERER_PROVIDERS = new HashMap<>();
    private static final Map<Morph, EntityRenderer<?>> PLAYER_MORPH_RENDERERS = new HashMap<>();
    private static final Map<Morph, EntityRenderer<?>> ENTITY_MORPH_RENDERERS = new HashMap<>();

    /**
     * Registering again for a morph replaces its provider and drops the renderer built before.
     */
    public static void registerPlayerMorphRenderer(Morph morph, EntityRendererProvider<AbstractClientPlayer> provider) {
        PLAYER_MORPH_RENDERER_PROVIDERS.put(morph, provider);
        PLAYER_MORPH_RENDERERS.remove(morph);
    }

    public static <T extends LivingEntity> EntityRenderer<T> getPlayerMorphRenderer(Player player, Morph morph) {
        return getMorphRenderer(player, morph);
    }

    /**
     * A player gets the morph's registered player renderer. Otherwise an EntityMorph is drawn as
     * its cached entity, and any other morph leaves the entity to its own renderer.
     */
    @SuppressWarnings("unchecked")
    public static <T extends LivingEntity> EntityRenderer<T> getMorphRenderer(LivingEntity entity, Morph morph) {
        EntityRendererProvider<AbstractClientPlayer> provider = PLAYER_MORPH_RENDERER_PROVIDERS.get(morph);
        if (entity instanceof Player && provider != null)
            return (EntityRenderer<T>) PLAYER_MORPH_RENDERERS.computeIfAbsent(morph, m -> provider.create(new EntityRendererProvider.Context(Minecraft.m_91087_().m_91290_())));
        if (morph instanceof EntityMorph<?> entityMorph)
            return (EntityRenderer<T>) ENTITY_MORPH_RENDERERS.computeIfAbsent(morph, m -> new EntityMorphRenderer(entity, entityMorph));
        return (EntityRenderer<T>) Minecraft.m_91087_().m_91290_().m_114382_(entity);
    }

    /**
     * Draws the cached entity with that entity's own renderer. The model is a
     * GenericEntityMorphModel over the cached entity's model, so the first-person arm is found
     * through it.
     */
    private static class EntityMorphRenderer extends LivingEntityRenderer<LivingEntity, EntityModel<LivingEntity>> {

        private final EntityMorph<?> entityMorph;

        @SuppressWarnings({"unchecked", "rawtypes"})
        EntityMorphRenderer(LivingEntity entity, EntityMorph<?> entityMorph) {
            super(new EntityRendererProvider.Context(Minecraft.m_91087_().m_91290_()), null, 0.0F);
            this.entityMorph = entityMorph;
            EntityModel<?> delegate = cachedRenderer(entity) instanceof LivingEntityRenderer<?, ?> livingRenderer ? livingRenderer.m_7200_() : null;
            this.f_115290_ = (EntityModel) new GenericEntityMorphModel(entityMorph, delegate);
        }

        private EntityRenderer<? super Entity> cachedRenderer(LivingEntity entity) {
            Entity cachedEntity = MorphUtil.getCachedEntity(entity, entityMorph);
            return cachedEntity == null ? null : this.f_114476_.m_114382_(cachedEntity);
        }

        @Override
        public void m_7392_(LivingEntity entity, float entityYaw, float partialTick, PoseStack poseStack, MultiBufferSource buffer, int packedLight) {
            EntityRenderer<? super Entity> renderer = cachedRenderer(entity);
            if (renderer != null)
                renderer.m_7392_(MorphUtil.getCachedEntity(entity, entityMorph), entityYaw, partialTick, poseStack, buffer, packedLight);
        }

        @Override
        public ResourceLocation m_5478_(LivingEntity entity) {
            EntityRenderer<? super Entity> renderer = cachedRenderer(entity);
            return renderer == null ? null : renderer.m_5478_(MorphUtil.getCachedEntity(entity, entityMorph));
        }
    }
}
