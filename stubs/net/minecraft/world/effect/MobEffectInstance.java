// Stand-in for Minecraft's MobEffectInstance (not the real code).
package net.minecraft.world.effect;

/**
 * Holds only the effect and its duration, while the real class also keeps an amplifier and ambient
 * and visibility flags.
 */
public class MobEffectInstance {
    private final MobEffect effect;
    private final int duration;

    public MobEffectInstance(MobEffect effect, int duration) {
        this.effect = effect;
        this.duration = duration;
    }

    public MobEffectInstance(MobEffectInstance other) {
        this(other.effect, other.duration);
    }

    public MobEffect m_19544_() {
        return effect;
    }
}
