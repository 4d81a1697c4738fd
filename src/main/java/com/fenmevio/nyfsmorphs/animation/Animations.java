/*
 * Keeps an ordered list of clips and a running sum of their tick lengths. It can turn the list
 * into a Geckolib AnimationBuilder that plays the clips in insertion order.
 */
package com.fenmevio.nyfsmorphs.animation;

import java.util.ArrayList;
import java.util.List;

import software.bernie.geckolib3.core.builder.AnimationBuilder;

public class Animations {

    private final List<AnimationData> animationList = new ArrayList<>();
    private int totalAnimationTicks = 0;

    public Animations addAnimation(AnimationData animationData) {
        this.animationList.add(animationData);
        // The total is kept up to date here, on each add: clips of 20 and 30 ticks give 50.
        this.totalAnimationTicks += animationData.getAnimationTicks();
        return this;
    }

    public List<AnimationData> getAnimationList() {
        return this.animationList;
    }

    public int getTotalAnimationTicks() {
        return this.totalAnimationTicks;
    }

    public AnimationBuilder toGeckolibBuilder() {
        AnimationBuilder animationBuilder = new AnimationBuilder();
        this.animationList.forEach(animationData -> animationBuilder.addAnimation(animationData.getAnimationName(), animationData.shouldLoop()));
        return animationBuilder;
    }
}
