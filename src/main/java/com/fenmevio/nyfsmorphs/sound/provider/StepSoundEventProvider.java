package com.fenmevio.nyfsmorphs.sound.provider;

import java.util.Random;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.Nullable;

/**
 * Determines the {@link SoundEvent} to play when an entity steps on a block.
 */
@FunctionalInterface
public interface StepSoundEventProvider {
    /**
     * Fallback that ignores the entity, position and block state and always returns null, so no
     * step sound is played.
     */
    StepSoundEventProvider DEFAULT = (entity, random, pos, state) -> null;

    /**
     * The sound event to play in a given situation, or {@code null} if no event should be played.
     *
     * @param entity entity playing the sound
     * @param random random source
     * @param pos position of the block stepped on
     * @param state state of the block stepped on
     * @return the sound event
     */
    @Nullable
    SoundEvent getStepSoundEvent(LivingEntity entity, Random random, BlockPos pos, BlockState state);
}
