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

import org.jetbrains.annotations.Nullable;

/**
 * The renderers that draw morphed entities. A registered player morph renderer is built from its
 * provider the first time it is asked for, and reused after that.
 */
public class MorphRenderers {

    private static final Map<Morph, EntityRendererProvider<AbstractClientPlayer>> PLAYER_MORPH_RENDERER_PROVIDERS = new HashMap<>();
    private static final Map<Morph, EntityRenderer<?>> PLAYER_MORPH_RENDERERS = new HashMap<>();
    private static final Map<Morph, EntityRenderer<?>> ENTITY_MORPH_RENDERERS = new HashMap<>();

    /**
     * Registering again for the same morph replaces the provider and drops the renderer built
     * from the old one.
     */
    public static void registerPlayerMorphRenderer(Morph morph, EntityRendererProvider<AbstractClientPlayer> provider) {
        PLAYER_MORPH_RENDERER_PROVIDERS.put(morph, provider);
        PLAYER_MORPH_RENDERERS.remove(morph);
    }

    /**
     * The renderer registered for the morph; with none, the same choice getMorphRenderer makes
     * for an unregistered morph.
     */
    @SuppressWarnings("unchecked")
    public static <T extends LivingEntity> EntityRenderer<T> getPlayerMorphRenderer(Player player, Morph morph) {
        EntityRendererProvider<AbstractClientPlayer> provider = PLAYER_MORPH_RENDERER_PROVIDERS.get(morph);
        if (provider == null)
            return getUnregisteredMorphRenderer(player, morph);
        return (EntityRenderer<T>) PLAYER_MORPH_RENDERERS.computeIfAbsent(morph, m -> provider.create(new EntityRendererProvider.Context(Minecraft.m_91087_().m_91290_())));
    }

    /**
     * Players get their player morph renderer. For other entities, and for morphs with no
     * registered renderer, an EntityMorph is drawn as its cached entity, and any other morph
     * leaves the entity to its own renderer.
     */
    public static <T extends LivingEntity> EntityRenderer<T> getMorphRenderer(LivingEntity entity, Morph morph) {
        if (entity instanceof Player player)
            return getPlayerMorphRenderer(player, morph);
        return getUnregisteredMorphRenderer(entity, morph);
    }

    @SuppressWarnings("unchecked")
    private static <T extends LivingEntity> EntityRenderer<T> getUnregisteredMorphRenderer(LivingEntity entity, Morph morph) {
        if (morph instanceof EntityMorph<?> entityMorph)
            return (EntityRenderer<T>) ENTITY_MORPH_RENDERERS.computeIfAbsent(morph, m -> new EntityMorphRenderer(entity, entityMorph));
        return (EntityRenderer<T>) Minecraft.m_91087_().m_91290_().m_114382_(entity);
    }

    /**
     * Draws the morph's cached entity with that entity's own renderer. Its model is a
     * GenericEntityMorphModel over the cached entity's model, so the morph's first-person arm can
     * be found through it.
     */
    private static class EntityMorphRenderer extends LivingEntityRenderer<LivingEntity, EntityModel<LivingEntity>> {

        private final EntityMorph<?> entityMorph;

        @SuppressWarnings({"unchecked", "rawtypes"})
        EntityMorphRenderer(LivingEntity entity, EntityMorph<?> entityMorph) {
            super(new EntityRendererProvider.Context(Minecraft.m_91087_().m_91290_()), null, 0.0F);
            this.entityMorph = entityMorph;
            EntityRenderer<?> cachedRenderer = getCachedRenderer(entity);
            EntityModel<?> delegate = cachedRenderer instanceof LivingEntityRenderer<?, ?> livingRenderer ? livingRenderer.m_7200_() : null;
            this.f_115290_ = (EntityModel) new GenericEntityMorphModel(entityMorph, delegate);
        }

        @Nullable
        private EntityRenderer<? super Entity> getCachedRenderer(LivingEntity entity) {
            Entity cachedEntity = MorphUtil.getCachedEntity(entity, entityMorph);
            return cachedEntity == null ? null : this.f_114476_.m_114382_(cachedEntity);
        }

        @Override
        public void m_7392_(LivingEntity entity, float entityYaw, float partialTick, PoseStack poseStack, MultiBufferSource buffer, int packedLight) {
            Entity cachedEntity = MorphUtil.getCachedEntity(entity, entityMorph);
            EntityRenderer<? super Entity> cachedRenderer = getCachedRenderer(entity);
            if (cachedRenderer != null)
                cachedRenderer.m_7392_(cachedEntity, entityYaw, partialTick, poseStack, buffer, packedLight);
        }

        @Nullable
        @Override
        public ResourceLocation m_5478_(LivingEntity entity) {
            EntityRenderer<? super Entity> cachedRenderer = getCachedRenderer(entity);
            return cachedRenderer == null ? null : cachedRenderer.m_5478_(MorphUtil.getCachedEntity(entity, entityMorph));
        }
    }
}
