package com.fenmevio.nyfsmorphs.util;

import com.mojang.brigadier.context.CommandContext;
import com.fenmevio.nyfsmorphs.capability.MorphHolder;
import com.fenmevio.nyfsmorphs.capability.MorphHolderAttacher;
import com.fenmevio.nyfsmorphs.morph.EntityMorph;
import com.fenmevio.nyfsmorphs.morph.Morph;

import java.util.Map;
import java.util.Objects;
import java.util.WeakHashMap;

import net.minecraft.ChatFormatting;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.world.WorldEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Various {@link Morph}- and {@link EntityMorph}-related methods.
 */
@Mod.EventBusSubscriber(modid = "nyfsmorphs")
public class MorphUtil {
    /**
     * Weak keys drop an entity's entry once the entity is garbage-collected. WeakHashMap is not
     * synchronized, so access must not be concurrent.
     */
    private static final Map<LivingEntity, MorphData> CACHED_MORPH_ENTITIES = new WeakHashMap<>();

    /**
     * Sets the current morph and its NBT data. If a morph is set, spawns its particles, plays its
     * morph sound and, when a command source is given, sends a success message.
     *
     * @param source command source, or {@code null} if morphing outside a command context
     */
    public static void morph(
            @Nullable CommandSourceStack source,
            LivingEntity livingEntity, MorphHolder morphHolder,
            @Nullable Morph newMorph, @Nullable String newSkinId, @Nullable CompoundTag entityMorphNbtData
    ) {
        // Null values are passed on to the holder. Particles, sound and the message follow only a
        // non-null morph.
        morphHolder.setCurrentMorph(newMorph, newSkinId, false);
        morphHolder.setEntityMorphNbtData(entityMorphNbtData, true);
        if (newMorph != null) {
            // f_19853_ must hold a ServerLevel here, or the cast throws ClassCastException.
            newMorph.summonMorphParticles(livingEntity, (ServerLevel) livingEntity.f_19853_);
            newMorph.playMorphedToSound(livingEntity, (ServerLevel) livingEntity.f_19853_);
            if (source != null) {
                sendMorphSuccessMessage(source, livingEntity, newMorph);
            }
        }
    }

    /**
     * Sends a message stating that {@code livingEntity} has been morphed: to the entity itself if it is the
     * command source's player, otherwise to the command source.
     */
    public static void sendMorphSuccessMessage(
            @NotNull CommandSourceStack source,
            LivingEntity livingEntity,
            Morph newMorph
    ) {
        // Identity check against the source's m_81373_(). A non-player entity that is the source
        // gets the "other" message, sent to the source.
        if (livingEntity == source.m_81373_() && livingEntity instanceof Player player) {
            Component message = new TranslatableComponent("commands.hundredmediamorphs.morph.success.self", newMorph.getDescription())
                    .m_130940_(ChatFormatting.GREEN);
            player.m_5661_(message, true);
        } else {
            Component message = new TranslatableComponent("commands.hundredmediamorphs.morph.success.other", livingEntity.m_5446_(), newMorph.getDescription())
                    .m_130940_(ChatFormatting.GREEN);
            source.m_81354_(message, false);
        }
    }

    /**
     * Returns the demorph message without sending it. Unlike the morph message, any entity that is
     * the source's m_81373_() gets the "self" text, player or not.
     */
    @NotNull
    public static Component getDemorphSuccessMessage(CommandContext<CommandSourceStack> context, LivingEntity livingEntity) {
        if (livingEntity == context.getSource().m_81373_()) {
            return new TranslatableComponent("commands.hundredmediamorphs.demorph.success.self")
                    .m_130940_(ChatFormatting.RED);
        } else {
            return new TranslatableComponent("commands.hundredmediamorphs.demorph.success.other", livingEntity.m_5446_())
                    .m_130940_(ChatFormatting.RED);
        }
    }

    /**
     * Attempts to get the entity morph from a previous call to this method.
     * If such an entity doesn't exist, the given {@link EntityMorph} will be used to create an entity,
     * and the entity will be cached for future calls to this method.
     *
     * If the entity morph or the morph NBT data differ from those of the previous call,
     * this method will replace the entity with a new one from the given {@link EntityMorph}.
     */
    public static <T extends Entity> T getCachedEntity(LivingEntity livingEntity, EntityMorph<T> entityMorph) {
        MorphData morphData = CACHED_MORPH_ENTITIES.get(livingEntity);
        CompoundTag nbtData = MorphHolderAttacher.getMorphHolder(livingEntity)
                .resolve().map(MorphHolder::getEntityMorphNbtData).orElse(null);
        // The morph is compared by reference and the NBT by value. A null NBT matches only a
        // previous null.
        if (morphData != null && morphData.entityMorph == entityMorph
                && Objects.equals(morphData.nbtData, nbtData)) {
            return (T) morphData.entity;
        }
        // The result is null-checked below. A null entity is still cached and returned, so callers
        // must handle null.
        T entity = entityMorph.getEntityTypeSupplier().get().m_20615_(livingEntity.f_19853_);
        if (entity != null && nbtData != null) {
            entity.m_20258_(nbtData);
        }
        // Replaces any previous entry, so only the latest morph and NBT pair is kept for each
        // entity.
        CACHED_MORPH_ENTITIES.put(livingEntity, new MorphData(entityMorph, entity, nbtData));
        return entity;
    }

    /**
     * Cached entities were created against a level. Clearing on unload drops them, and the next
     * getCachedEntity call builds fresh ones.
     */
    @SubscribeEvent
    public static void onWorldUnload(WorldEvent.Unload event) {
        /* This will be overkill for servers with multiple worlds, e.g. nether, end
          It'd be better if the cache could be per-world but oh well */
        CACHED_MORPH_ENTITIES.clear();
    }

    /**
     * The inputs an entity was built from, compared in getCachedEntity to decide whether to reuse
     * it.
     */
    private record MorphData(EntityMorph<?> entityMorph, Entity entity, CompoundTag nbtData) {}
}
