/*
 * Maps each of the two skin variants to a fixed lowercase string key, read through getKey.
 */
package com.fenmevio.nyfsmorphs.skin;

/**
 * Enum of known skin types.
 */
public enum SkinType {
    DEFAULT("default"),
    SLIM("slim");

    private final String key;

    SkinType(final String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }
}
