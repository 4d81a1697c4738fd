/*
 * Lets a GeckoLib animatable run movement and attack animations side by side. registerControllers
 * adds the two controllers, and getFactory gives GeckoLib the one factory each instance owns.
 */
package com.fenmevio.nyfsbeasts.relocated.com.fenmevio.nyfsgl.client.animatable;

import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.PlayState;
import software.bernie.geckolib3.core.controller.AnimationController;
import software.bernie.geckolib3.core.event.predicate.AnimationEvent;
import software.bernie.geckolib3.core.manager.AnimationData;
import software.bernie.geckolib3.core.manager.AnimationFactory;

/**
 * Animatable with a "motion" and an "attack" controller, each calling its own event method.
 * Subclasses set the animations there; by default both controllers keep playing.
 */
public abstract class MotionAttackAnimatable implements IAnimatable
{
    /**
     * Built with this, so GeckoLib keeps animation data for this instance; getFactory must return
     * this same object on every call.
     */
    protected final AnimationFactory factory = new AnimationFactory(this);

    @Override
    public void registerControllers(AnimationData data)
    {
        // The 0 is the transition length in ticks, so animations switch without blending.
        data.addAnimationController(new AnimationController<>(this, "motion", 0, this::motionAnimationEvent));
        data.addAnimationController(new AnimationController<>(this, "attack", 0, this::attackAnimationEvent));
    }

    protected <E extends IAnimatable> PlayState motionAnimationEvent(AnimationEvent<E> event)
    {
        return PlayState.CONTINUE;
    }

    protected <E extends IAnimatable> PlayState attackAnimationEvent(AnimationEvent<E> event)
    {
        return PlayState.CONTINUE;
    }

    @Override
    public AnimationFactory getFactory()
    {
        return factory;
    }
}
