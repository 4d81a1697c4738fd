/*
 * Chooses GeckoLib animations for a morphed player on two controllers, one for motion and one for
 * attacks. Each callback reads the player from the event's extra data. If the player's animation
 * holder has a current attack animation, the callback plays it and skips the rest. Otherwise the
 * motion callback picks a looping run, walk, crouch or idle clip, and the attack callback does the
 * same unless f_20921_ is above zero, in which case it plays "attack" once. Both callbacks store
 * the player in a shared field and return whatever the parent's callback returns.
 */
package com.fenmevio.nyfsbeasts.events.client.animatable;

import com.fenmevio.nyfsbeasts.relocated.com.fenmevio.nyfsgl.client.animatable.MotionAttackAnimatable;
import com.fenmevio.nyfsmorphs.capability.AnimationHolderAttacher;

import net.minecraft.client.player.AbstractClientPlayer;

import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.PlayState;
import software.bernie.geckolib3.core.builder.AnimationBuilder;
import software.bernie.geckolib3.core.controller.AnimationController;
import software.bernie.geckolib3.core.event.predicate.AnimationEvent;

public class IdleAnimatable extends MotionAttackAnimatable {


    /**
     * Overwritten at the start of every callback, so it only holds the player from the most recent
     * event.
     */
    AbstractClientPlayer player;

    @Override
    protected <E extends IAnimatable> PlayState motionAnimationEvent(AnimationEvent<E> event) {
        AnimationController controller = event.getController();
        // get(0) throws if the event carries no AbstractClientPlayer extra data, so the renderer
        // must supply one.
        player = event.getExtraDataOfType(AbstractClientPlayer.class).get(0);
        // A running attack animation takes priority over locomotion, and its builder is rebuilt
        // for this player on every call.
        if(AnimationHolderAttacher.getAnimationHolderUnwrap(player).getCurrentAttackAnimation() != null){
            controller.setAnimation(AnimationHolderAttacher.getAnimationHolderUnwrap(player).getCurrentAttackAnimation().getAnimations(player).toGeckolibBuilder());
                    return super.motionAnimationEvent(event);
        }
        // A moving player gets run or walk depending on m_20142_, and a still player gets crouch
        // or idle depending on m_6047_, so crouch only shows when not moving; for example, moving
        // with m_20142_ false gives "walk".
        if (event.isMoving()) {
            if (player.m_20142_()) {
                controller.setAnimation(new AnimationBuilder().addAnimation("run", true));
            } else {
                controller.setAnimation(new AnimationBuilder().addAnimation("walk", true));
            }
        } else {
            if (player.m_6047_()) {
                controller.setAnimation(new AnimationBuilder().addAnimation("crouch", true));
            } else {
                controller.setAnimation(new AnimationBuilder().addAnimation("idle", true));
            }
        }
        return super.motionAnimationEvent(event);
    }
    @Override
    protected  <E extends IAnimatable> PlayState attackAnimationEvent(AnimationEvent<E> event) {
        AnimationController controller = event.getController();
        player = event.getExtraDataOfType(AbstractClientPlayer.class).get(0);
        if(AnimationHolderAttacher.getAnimationHolderUnwrap(player).getCurrentAttackAnimation() != null){
            controller.setAnimation(AnimationHolderAttacher.getAnimationHolderUnwrap(player).getCurrentAttackAnimation().getAnimations(player).toGeckolibBuilder());
            return super.attackAnimationEvent(event);
        }
        if (player.f_20921_ > 0) {
            // Passing false plays the clip once instead of looping, while every locomotion clip
            // here loops.
            controller.setAnimation(new AnimationBuilder().addAnimation("attack", false));
        } else {
            if (event.isMoving()) {
                if (player.m_20142_()) {
                    controller.setAnimation(new AnimationBuilder().addAnimation("run", true));
                } else {
                    controller.setAnimation(new AnimationBuilder().addAnimation("walk", true));
                }
            } else {
                if (player.m_6047_()) {
                    controller.setAnimation(new AnimationBuilder().addAnimation("crouch", true));
                } else {
                    controller.setAnimation(new AnimationBuilder().addAnimation("idle", true));
                }
            }
        }
        return super.attackAnimationEvent(event);
    }
}
