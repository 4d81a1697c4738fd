package com.fenmevio.nyfsmorphs.sound.provider;

import java.util.Random;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

import org.jetbrains.annotations.Nullable;

/**
 * Determines the {@link SoundEvent} to play when an entity consumes an item.
 */
public interface EatSoundEventProvider {
    /**
     * Fallback that ignores its arguments and always returns null.
     */
    EatSoundEventProvider DEFAULT = (entity, random, itemStack) -> null;

    /**
     * Callers must handle a null result.
     */
    @Nullable
    SoundEvent getEatSoundEvent(LivingEntity entity, Random random, ItemStack itemStack);
}
