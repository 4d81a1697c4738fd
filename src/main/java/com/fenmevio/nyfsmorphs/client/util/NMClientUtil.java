package com.fenmevio.nyfsmorphs.client.util;

import com.fenmevio.nyfsmorphs.capability.MorphHolderAttacher;
import com.fenmevio.nyfsmorphs.client.entitymorph.syncer.EntityMorphRenderSyncerRegistry;
import com.fenmevio.nyfsmorphs.morph.EntityMorph;
import com.fenmevio.nyfsmorphs.util.MorphUtil;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;

import org.jetbrains.annotations.Nullable;

/**
 * Client-only helpers for code that runs on both sides.
 */
public class NMClientUtil {

    /**
     * Variant "snow" and name "werewolf" give <namespace>:textures/entity/snow_werewolf.png; with
     * no entity or no variant it is <namespace>:textures/entity/werewolf.png.
     */
    public static ResourceLocation getVariantTextureLocation(String namespace, @Nullable LivingEntity entity, String name) {
        String variant = entity == null ? null : MorphHolderAttacher.getCurrentVariantUnwrap(entity);
        return new ResourceLocation(namespace, "textures/entity/" + (variant == null ? name : variant + "_" + name) + ".png");
    }

    /**
     * Hands the event to the render syncers with the cached entity; only an entity morph has one.
     */
    public static void handleEntityMorphEvent(LivingEntity morphed, int eventId) {
        EntityMorph<?> entityMorph = MorphHolderAttacher.getCurrentEntityMorphUnwrap(morphed);
        if (entityMorph != null)
            EntityMorphRenderSyncerRegistry.handleEntityMorphEvent(morphed, MorphUtil.getCachedEntity(morphed, entityMorph), entityMorph, eventId);
    }
}
