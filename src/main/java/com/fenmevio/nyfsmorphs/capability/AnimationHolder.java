/*
 * A per-entity capability that tracks two animation slots, motion and attack, each with the tick
 * it started on. setCurrentAnimation checks the entity's morph and posts a cancellable event that
 * may change the target and the slot. It then writes the slot or slots and can send the new state
 * to tracking clients. The state round-trips through NBT by animation registry name, both for
 * saving and for the update packet built from this holder.
 */
package com.fenmevio.nyfsmorphs.capability;

import com.fenmevio.nyfsbeasts.relocated.dev._100media.capabilitysyncer.core.LivingEntityCapability;
import com.fenmevio.nyfsbeasts.relocated.dev._100media.capabilitysyncer.network.EntityCapabilityStatusPacket;
import com.fenmevio.nyfsbeasts.relocated.dev._100media.capabilitysyncer.network.SimpleEntityCapabilityStatusPacket;
import com.fenmevio.nyfsmorphs.animation.Animation;
import com.fenmevio.nyfsmorphs.animation.ControllerType;
import com.fenmevio.nyfsmorphs.event.LivingEntityAnimationEvent;
import com.fenmevio.nyfsmorphs.init.NMAnimationInit;
import com.fenmevio.nyfsmorphs.network.NMNetworkHandler;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.network.simple.SimpleChannel;

import org.jetbrains.annotations.Nullable;

public class AnimationHolder extends LivingEntityCapability {

    /**
     * Null when the slot is empty, and the getters then report a start tick of 0 and a current
     * tick of -1.
     */
    private Animation currentMotionAnimation;
    private int motionAnimationStartTick = 0;

    private Animation currentAttackAnimation;
    private int attackAnimationStartTick = 0;

    public AnimationHolder(LivingEntity living) {
        super(living);
    }

    @Nullable
    public Animation getCurrentMotionAnimation() {
        return this.currentMotionAnimation;
    }

    @Nullable
    public Animation getCurrentAttackAnimation() {
        return this.currentAttackAnimation;
    }

    /**
     * The single-slot accessors take only MOTION or ATTACK, and BOTH throws through assertNotBoth.
     */
    @Nullable
    public Animation getCurrentAnimation(ControllerType controllerType) {
        assertNotBoth(controllerType);
        return controllerType == ControllerType.MOTION ? getCurrentMotionAnimation() : getCurrentAttackAnimation();
    }

    public void setCurrentMotionAnimation(@Nullable Animation target, boolean updateStartTick, boolean sync) {
        setCurrentAnimation(target, ControllerType.MOTION, updateStartTick, sync);
    }

    public void setCurrentAttackAnimation(@Nullable Animation target, boolean updateStartTick, boolean sync) {
        setCurrentAnimation(target, ControllerType.ATTACK, updateStartTick, sync);
    }

    public void setCurrentAnimation(@Nullable Animation target, ControllerType controllerType, boolean updateStartTick, boolean sync) {
        // A target the current morph may not play is dropped silently. Because isAllowedMorph
        // returns false for a null morph, any non-null target is refused while the morph lookup
        // yields null. A null target skips this check and clears the slot.
        if (target != null && !target.isAllowedMorph(this.livingEntity, MorphHolderAttacher.getCurrentMorphUnwrap(this.livingEntity)))
            return;

        LivingEntityAnimationEvent animationEvent = new LivingEntityAnimationEvent(this.livingEntity, this.currentMotionAnimation, this.currentAttackAnimation, target, controllerType);
        // A cancelled event leaves both slots unchanged.
        if (MinecraftForge.EVENT_BUS.post(animationEvent))
            return;

        // Listeners may change the slot and the animation, so the event's values are used rather
        // than the arguments. BOTH writes the same animation into both slots.
        ControllerType finalControllerType = animationEvent.getControllerType();
        Animation finalAnimation = animationEvent.getTargetAnimation();
        if (finalControllerType.includesMotion()) {
            this.currentMotionAnimation = finalAnimation;
            // The start ticks are set without their own sync, so at most one update is sent, at
            // the end.
            if (updateStartTick)
                setMotionAnimationStartTick(this.livingEntity.f_19797_, false);
        }
        if (finalControllerType.includesAttack()) {
            this.currentAttackAnimation = finalAnimation;
            if (updateStartTick)
                setAttackAnimationStartTick(this.livingEntity.f_19797_, false);
        }
        if (sync) updateTracking();
    }

    public int getMotionAnimationStartTick() {
        return this.currentMotionAnimation == null ? 0 : this.motionAnimationStartTick;
    }

    public int getMotionAnimationCurrentTick() {
        // Gives the ticks elapsed since the start: started at 100 with the entity at 125 gives 25.
        return this.currentMotionAnimation == null ? -1 : this.entity.f_19797_ - this.motionAnimationStartTick;
    }

    public void setMotionAnimationStartTick(int motionAnimationStartTick, boolean sync) {
        this.motionAnimationStartTick = motionAnimationStartTick;
        if (sync) updateTracking();
    }

    public int getAttackAnimationStartTick() {
        return this.currentAttackAnimation == null ? 0 : this.attackAnimationStartTick;
    }

    public int getAttackAnimationCurrentTick() {
        return this.currentAttackAnimation == null ? -1 : this.entity.f_19797_ - this.attackAnimationStartTick;
    }

    public void setAttackAnimationStartTick(int attackAnimationStartTick, boolean sync) {
        this.attackAnimationStartTick = attackAnimationStartTick;
        if (sync) updateTracking();
    }

    public int getAnimationStartTick(ControllerType controllerType) {
        assertNotBoth(controllerType);
        // Any type other than MOTION reads the attack slot, which is why BOTH is rejected first.
        return controllerType == ControllerType.MOTION ? getMotionAnimationStartTick() : getAttackAnimationStartTick();
    }

    public int getAnimationCurrentTick(ControllerType controllerType) {
        assertNotBoth(controllerType);
        return controllerType == ControllerType.MOTION ? getMotionAnimationCurrentTick() : getAttackAnimationCurrentTick();
    }

    public void setAnimationStartTick(int animationStartTick, ControllerType controllerType, boolean sync) {
        assertNotBoth(controllerType);
        if (controllerType == ControllerType.MOTION)
            setMotionAnimationStartTick(animationStartTick, sync);
        else setAttackAnimationStartTick(animationStartTick, sync);
    }

    private void assertNotBoth(ControllerType controllerType) {
        if (controllerType == ControllerType.BOTH)
            throw new IllegalArgumentException("The controller type cannot be BOTH!");
    }

    @Override
    public CompoundTag serializeNBT(boolean savingToDisk) {
        // The two registry names and their start ticks are written. An empty slot writes no name.
        CompoundTag nbt = new CompoundTag();
        if (this.currentMotionAnimation != null)
            nbt.m_128359_("CurrentMotionAnimation", this.currentMotionAnimation.getRegistryName().toString());
        if (this.currentAttackAnimation != null)
            nbt.m_128359_("CurrentAttackAnimation", this.currentAttackAnimation.getRegistryName().toString());
        nbt.m_128405_("MotionAnimationStartTick", this.motionAnimationStartTick);
        nbt.m_128405_("AttackAnimationStartTick", this.attackAnimationStartTick);
        return nbt;
    }

    @Override
    public void deserializeNBT(CompoundTag nbt, boolean readingFromDisk) {
        // 8 is the string tag type
        if (nbt.m_128425_("CurrentMotionAnimation", 8))
            this.currentMotionAnimation = NMAnimationInit.getRegistry().getValue(new ResourceLocation(nbt.m_128461_("CurrentMotionAnimation")));
        else this.currentMotionAnimation = null;
        if (nbt.m_128425_("CurrentAttackAnimation", 8))
            this.currentAttackAnimation = NMAnimationInit.getRegistry().getValue(new ResourceLocation(nbt.m_128461_("CurrentAttackAnimation")));
        else this.currentAttackAnimation = null;
        // Both start ticks are read back even for empty slots, because serializeNBT always writes
        // them.
        this.motionAnimationStartTick = nbt.m_128451_("MotionAnimationStartTick");
        this.attackAnimationStartTick = nbt.m_128451_("AttackAnimationStartTick");
    }

    @Override
    public EntityCapabilityStatusPacket createUpdatePacket() {
        // The packet carries the entity's id, the capability key the attacher registers under and
        // this holder, whose state comes from serializeNBT.
        return new SimpleEntityCapabilityStatusPacket(
                this.livingEntity.m_142049_(),
                AnimationHolderAttacher.ANIMATION_HOLDER_RL,
                this
        );
    }

    @Override
    public SimpleChannel getNetworkChannel() {
        return NMNetworkHandler.INSTANCE;
    }
}
