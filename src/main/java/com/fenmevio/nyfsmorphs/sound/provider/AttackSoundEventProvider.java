package com.fenmevio.nyfsmorphs.sound.provider;

import java.util.Random;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

import org.jetbrains.annotations.Nullable;

/**
 * Determines the {@link SoundEvent} to play when a player attacks an entity.
 */
public interface AttackSoundEventProvider {
    /**
     * Fallback that never supplies a sound. Callers must treat the null result as "play nothing",
     * not as an error.
     */
    AttackSoundEventProvider DEFAULT = (player, random, target) -> null;

    /**
     * @param attacker attacker
     * @param random random source
     * @param target attack target
     * @return the sound event to play when attacking {@code target} with {@code attacker}.
     *         This method may return {@code null} to indicate that no sound should be played.
     */
    @Nullable
    SoundEvent getAttackSoundEvent(Player attacker, Random random, Entity target);
}
