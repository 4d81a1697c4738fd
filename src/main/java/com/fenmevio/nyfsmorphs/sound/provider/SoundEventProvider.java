package com.fenmevio.nyfsmorphs.sound.provider;

import java.util.Random;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.LivingEntity;

import org.jetbrains.annotations.Nullable;

/**
 * Determines the {@link SoundEvent} to play in a given situation.
 */
@FunctionalInterface
public interface SoundEventProvider {
    /**
     * Fallback that always returns null, which by the method contract means no event is played.
     */
    SoundEventProvider DEFAULT = (entity, random) -> null;

    /**
     * The sound event to play in a given situation. May return {@code null} for "no event".
     *
     * @param entity entity playing the sound
     * @param random random source
     * @return the sound event
     */
    @Nullable
    SoundEvent getSoundEvent(LivingEntity entity, Random random);
}
