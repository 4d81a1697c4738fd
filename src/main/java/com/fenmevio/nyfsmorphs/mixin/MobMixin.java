/*
 * Mixes into Mob so a morph can replace its ambient sound and the interval between ambient sounds.
 * Each hook asks MorphHolderAttacher.getMorphSoundData for this mob; when data is present its
 * ambient sound or interval is used, and when absent the mob's own values are kept. It also
 * implements IAmbientSoundHolder by exposing the shadowed field f_21363_ through a getter and
 * setter.
 */
package com.fenmevio.nyfsmorphs.mixin;

import com.fenmevio.nyfsmorphs.capability.MorphHolderAttacher;
import com.fenmevio.nyfsmorphs.sound.IAmbientSoundHolder;
import com.fenmevio.nyfsmorphs.sound.MorphSoundData;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.Redirect;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(Mob.class)
public abstract class MobMixin extends LivingEntity implements IAmbientSoundHolder {

    @Shadow
    public int f_21363_;

    /**
     * Present only so the class compiles against LivingEntity's constructor; mixin classes are
     * merged into Mob, not constructed.
     */
    private MobMixin(EntityType<? extends LivingEntity> type, Level level) {
        super(type, level);
    }

    @Shadow
    @Nullable
    protected abstract SoundEvent m_7515_();

    @Redirect(
            method = "playAmbientSound",
            at = @At(
                    value = "INVOKE",
                    target = "Lnet/minecraft/world/entity/Mob;getAmbientSound()Lnet/minecraft/sounds/SoundEvent;"
            )
    )
    private SoundEvent onPlayAmbientSoundInvokeGetAmbientSound(Mob instance) {
        // With morph data present the result is whatever ambientSound() gives for this mob and
        // f_19796_, which can be null; without it, m_7515_() supplies the sound.
        return MorphHolderAttacher.getMorphSoundData(this)
                .map(morphSoundData -> morphSoundData.ambientSound().getSoundEvent(this, f_19796_))
                .orElse(m_7515_());
    }

    @Redirect(
            method = "resetAmbientSoundTime",
            at = @At(
                    value = "INVOKE",
                    target = "Lnet/minecraft/world/entity/Mob;getAmbientSoundInterval()I"
            )
    )
    private int onResetAmbientSoundTimeInvokeGetAmbientSoundInterval(Mob instance) {
        // The interval comes from the morph data when present, otherwise from m_8100_() on the
        // redirected call's own receiver.
        return MorphHolderAttacher.getMorphSoundData(this)
                .map(MorphSoundData::ambientSoundInterval)
                .orElse(instance.m_8100_());
    }

    @Inject(
            method = "getAmbientSound",
            at = @At("HEAD"),
            cancellable = true
    )
    private void onGetAmbientSoundHead(CallbackInfoReturnable<SoundEvent> cir) {
        MorphHolderAttacher.getMorphSoundData(this).ifPresent(morphSoundData -> {
            SoundEvent soundEvent = morphSoundData.ambientSound().getSoundEvent(this, f_19796_);
            // A null morph sound leaves the return value unset, so the original method body runs
            // and the mob keeps its own sound.
            if (soundEvent != null) {
                cir.setReturnValue(soundEvent);
            }
        });
    }

    @Override
    public int getAmbientSoundTime() {
        return f_21363_;
    }

    @Override
    public void setAmbientSoundTime(int ambientSoundTime) {
        this.f_21363_ = ambientSoundTime;
    }
}
