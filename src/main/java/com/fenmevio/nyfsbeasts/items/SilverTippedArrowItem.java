/*
 * Arrow item whose m_6394_ builds a SilverTippedArrowEntity of the registered entity type from the
 * given LivingEntity and level, and whose isInfinite decides whether a shot can leave the stack
 * unspent.
 */
package com.fenmevio.nyfsbeasts.items;

import com.fenmevio.nyfsbeasts.entity.SilverTippedArrowEntity;
import com.fenmevio.nyfsbeasts.init.EntityInit;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.ArrowItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.Level;

public class SilverTippedArrowItem extends ArrowItem {

    public SilverTippedArrowItem(Item.Properties properties) {
        super(properties);
    }

    @Override
    public AbstractArrow m_6394_(Level world, ItemStack stack, LivingEntity player) {
        return new SilverTippedArrowEntity(EntityInit.SILVER_TIPPED_ARROW_ENTITY.get(), player,world);
    }
    @Override
    public boolean isInfinite(ItemStack stack, ItemStack bow, Player player) {
        // m_44843_ returns an int for Enchantments.f_44952_ on the bow, and zero or less gives
        // false.
        int enchant = EnchantmentHelper.m_44843_(Enchantments.f_44952_, bow);
        // With a positive value, only an exact SilverTippedArrowItem returns true, so a subclass
        // instance still gets false even at a value of 1.
        return enchant <= 0 ? false : this.getClass() == SilverTippedArrowItem.class;
    }

}
