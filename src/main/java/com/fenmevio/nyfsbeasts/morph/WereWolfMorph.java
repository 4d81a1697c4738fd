package com.fenmevio.nyfsbeasts.morph;

import com.fenmevio.nyfsmorphs.morph.Morph;

/**
 * The shape lycans take at full moon. It has no skin type, so it is drawn by its own renderer.
 */
public class WereWolfMorph extends Morph {
    public WereWolfMorph(Properties<?> properties) {
        super(properties);
    }
}
