/*
 * Cancelable living-entity event reporting an entity's current motion and attack animations,
 * either of which may be null, together with a target animation and the controller type it applies
 * to. The current animations are fixed at construction, while listeners may replace the target,
 * including with null, or change the controller type.
 */
package com.fenmevio.nyfsmorphs.event;

import com.fenmevio.nyfsmorphs.animation.Animation;
import com.fenmevio.nyfsmorphs.animation.ControllerType;

import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.Cancelable;

import org.jetbrains.annotations.Nullable;

@Cancelable
public class LivingEntityAnimationEvent extends LivingEvent {
    private final Animation currentMotionAnimation;
    private final Animation currentAttackAnimation;
    private ControllerType controllerType;
    private Animation target;

    /**
     * Note the argument order: target comes before controllerType here, the reverse of the field
     * order.
     */
    public LivingEntityAnimationEvent(LivingEntity entity, @Nullable Animation currentMotionAnimation, @Nullable Animation currentAttackAnimation, @Nullable Animation target, ControllerType controllerType) {
        super(entity);
        this.currentMotionAnimation = currentMotionAnimation;
        this.currentAttackAnimation = currentAttackAnimation;
        this.target = target;
        this.controllerType = controllerType;
    }

    @Nullable
    public Animation getCurrentMotionAnimation() {
        return currentMotionAnimation;
    }

    @Nullable
    public Animation getCurrentAttackAnimation() {
        return currentAttackAnimation;
    }

    /**
     * Null is accepted, matching the nullable getTargetAnimation.
     */
    public void setTargetAnimation(@Nullable Animation target) {
        this.target = target;
    }

    @Nullable
    public Animation getTargetAnimation() {
        return target;
    }

    public void setControllerType(ControllerType controllerType) {
        this.controllerType = controllerType;
    }

    public ControllerType getControllerType() {
        return controllerType;
    }
}
