/*
 * Base for capability data tied to one item stack, kept for subclasses, and saved as a CompoundTag
 * through INBTSavable.
 */
package com.fenmevio.nyfsbeasts.relocated.dev._100media.capabilitysyncer.core;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.ItemStack;

public abstract class ItemStackCapability implements INBTSavable<CompoundTag>
{
    protected final ItemStack itemStack;

    protected ItemStackCapability(ItemStack itemStack)
    {
        this.itemStack = itemStack;
    }
}
