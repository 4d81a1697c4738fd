package com.fenmevio.nyfsmorphs.sound.provider;

import java.util.Random;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;

import org.jetbrains.annotations.Nullable;

/**
 * Determines the {@link SoundEvent} to play when an entity gets hurt.
 */
public interface HurtSoundEventProvider {
    /**
     * Fallback that ignores its arguments and always returns null.
     */
    HurtSoundEventProvider DEFAULT = (entity, random, damageSource) -> null;

    /**
     * Callers must handle a null result.
     */
    @Nullable
    SoundEvent getHurtSoundEvent(LivingEntity entity, Random random, DamageSource damageSource);
}
