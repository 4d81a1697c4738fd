/*
 * Registers AnimationHolder as a capability attached to living entities and offers static lookups
 * over it. register must run before the capability is attached. The lookups handle entities
 * without a holder by returning null or -1.
 */
package com.fenmevio.nyfsmorphs.capability;

import com.fenmevio.nyfsbeasts.relocated.dev._100media.capabilitysyncer.core.CapabilityAttacher;
import com.fenmevio.nyfsmorphs.animation.Animation;
import com.fenmevio.nyfsmorphs.animation.ControllerType;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityToken;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;

import org.jetbrains.annotations.Nullable;

public class AnimationHolderAttacher extends CapabilityAttacher {
    private static final Class<AnimationHolder> CAPABILITY_CLASS = AnimationHolder.class;
    public static final Capability<AnimationHolder> ANIMATION_HOLDER_CAPABILITY = getCapability(new CapabilityToken<>() {
    });

    /**
     * Used both when attaching the capability and in the holder's update packet, so both sides
     * identify the same capability.
     */
    public static final ResourceLocation ANIMATION_HOLDER_RL = new ResourceLocation("nyfsmorphs", "animation_holder");

    @Nullable
    public static AnimationHolder getAnimationHolderUnwrap(LivingEntity livingEntity) {
        return getAnimationHolder(livingEntity).orElse(null);
    }

    public static LazyOptional<AnimationHolder> getAnimationHolder(LivingEntity livingEntity) {
        return livingEntity.getCapability(ANIMATION_HOLDER_CAPABILITY);
    }

    @Nullable
    public static Animation getCurrentAnimation(LivingEntity livingEntity, ControllerType controllerType) {
        // Returns null both when the entity has no holder and when the slot is empty. A BOTH
        // controller type makes the holder throw.
        return getAnimationHolder(livingEntity).resolve()
                .map(animationHolder -> animationHolder.getCurrentAnimation(controllerType))
                .orElse(null);
    }

    public static int getCurrentAnimationTick(LivingEntity livingEntity, ControllerType controllerType) {
        AnimationHolder animationHolder = getAnimationHolderUnwrap(livingEntity);
        return animationHolder == null ? -1 : animationHolder.getAnimationCurrentTick(controllerType);
    }

    public static boolean isAnimationPlaying(LivingEntity livingEntity, Animation animation) {
        // Compares by identity against the slot named by the animation's own controller type, so
        // that type must be MOTION or ATTACK when the entity has a holder.
        return getCurrentAnimation(livingEntity, animation.getControllerType(livingEntity)) == animation;
    }

    private static void attach(AttachCapabilitiesEvent<Entity> event, LivingEntity objectToAttachTo) {
        // Each attachment creates a fresh holder with empty slots and start ticks of zero.
        genericAttachCapability(event, new AnimationHolder(objectToAttachTo), ANIMATION_HOLDER_CAPABILITY, ANIMATION_HOLDER_RL);
    }


    public static void register() {
        registerCapability(CAPABILITY_CLASS);
        registerEntityAttacher(LivingEntity.class, AnimationHolderAttacher::attach, AnimationHolderAttacher::getAnimationHolder, true);
    }
}
