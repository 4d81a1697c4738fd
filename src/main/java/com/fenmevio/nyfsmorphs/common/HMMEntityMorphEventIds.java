/*
 * Holds integer event id constants; IRON_GOLEM_ATTACK has id 1.
 */
package com.fenmevio.nyfsmorphs.common;

public class HMMEntityMorphEventIds {
    public static final int IRON_GOLEM_ATTACK = 1;
}
