/*
 * Names the animation slots an animation fills: attack alone, motion alone or both.
 * AnimationHolder writes each slot whose flag is true.
 */
package com.fenmevio.nyfsmorphs.animation;

public enum ControllerType {
    ATTACK(true, false),
    MOTION(false, true),
    BOTH(true, true);

    private final boolean includesAttack;
    private final boolean includesMotion;

    ControllerType(boolean includesAttack, boolean includesMotion) {
        this.includesAttack = includesAttack;
        this.includesMotion = includesMotion;
    }

    public boolean includesAttack() {
        return this.includesAttack;
    }

    public boolean includesMotion() {
        return this.includesMotion;
    }
}
