package com.fenmevio.nyfsmorphs.sound;

import com.fenmevio.nyfsmorphs.sound.provider.HurtSoundEventProvider;
import com.fenmevio.nyfsmorphs.sound.provider.SoundEventProvider;

/**
 * The sounds a morphed entity makes in place of its own. A provider returning null plays nothing
 * for that situation.
 *
 * @param ambientSoundInterval ticks between ambient sounds; 80 unless set, as for a plain mob
 */
public record MorphSoundData(SoundEventProvider ambientSound, int ambientSoundInterval, HurtSoundEventProvider hurtSound, SoundEventProvider deathSound) {
    /**
     * Every provider left at its DEFAULT, so no sound of its own.
     */
    public static final MorphSoundData DEFAULT = builder().build();

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        private SoundEventProvider ambientSound = SoundEventProvider.DEFAULT;
        private int ambientSoundInterval = 80;
        private HurtSoundEventProvider hurtSound = HurtSoundEventProvider.DEFAULT;
        private SoundEventProvider deathSound = SoundEventProvider.DEFAULT;

        public Builder ambientSound(SoundEventProvider ambientSound) {
            this.ambientSound = ambientSound;
            return this;
        }

        public Builder ambientSoundInterval(int ambientSoundInterval) {
            this.ambientSoundInterval = ambientSoundInterval;
            return this;
        }

        public Builder hurtSound(HurtSoundEventProvider hurtSound) {
            this.hurtSound = hurtSound;
            return this;
        }

        public Builder deathSound(SoundEventProvider deathSound) {
            this.deathSound = deathSound;
            return this;
        }

        public MorphSoundData build() {
            return new MorphSoundData(ambientSound, ambientSoundInterval, hurtSound, deathSound);
        }
    }
}
