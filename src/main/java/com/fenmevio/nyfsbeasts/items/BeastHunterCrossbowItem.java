/*
 * Limits a crossbow to ammunition carrying the TagInit.SILVER_ARROWS tag by returning one shared
 * predicate from both m_6437_ and m_6442_.
 */
package com.fenmevio.nyfsbeasts.items;

import com.fenmevio.nyfsbeasts.init.TagInit;

import java.util.function.Predicate;

import net.minecraft.world.item.CrossbowItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public class BeastHunterCrossbowItem extends CrossbowItem {
    /**
     * A stack passes when m_204117_ returns true for TagInit.SILVER_ARROWS.
     */
    public static final Predicate<ItemStack> SILVER_ARROW_ONLY = (p_43017_) -> {
        return p_43017_.m_204117_(TagInit.SILVER_ARROWS);
    };

    public BeastHunterCrossbowItem(Item.Properties p_43009_) {
        super(p_43009_);
    }

    public Predicate<ItemStack> m_6437_() {
        return SILVER_ARROW_ONLY;
    }

    public Predicate<ItemStack> m_6442_() {
        return SILVER_ARROW_ONLY;
    }
}
