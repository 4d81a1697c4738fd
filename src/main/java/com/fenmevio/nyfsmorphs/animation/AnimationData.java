/*
 * Holds one clip: the name it is played under, how many ticks it lasts and whether it loops.
 * Animations sums the ticks and hands the name and loop flag to the builder.
 */
package com.fenmevio.nyfsmorphs.animation;

public class AnimationData {

    private final String animationName;
    private final int animationTicks;
    private final boolean shouldLoop;

    public AnimationData(String animationName, int animationTicks, boolean shouldLoop) {
        this.animationName = animationName;
        this.animationTicks = animationTicks;
        this.shouldLoop = shouldLoop;
    }

    public String getAnimationName() {
        return this.animationName;
    }

    public int getAnimationTicks() {
        return this.animationTicks;
    }

    public boolean shouldLoop() {
        return this.shouldLoop;
    }
}
