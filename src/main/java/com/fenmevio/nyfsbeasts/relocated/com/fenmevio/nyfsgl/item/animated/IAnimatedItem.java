/*
 * Lets an item hand back the AnimatedItemProperties it was built from.
 */
package com.fenmevio.nyfsbeasts.relocated.com.fenmevio.nyfsgl.item.animated;

public interface IAnimatedItem
{
    AnimatedItemProperties getAnimatedToolProperties();
}
