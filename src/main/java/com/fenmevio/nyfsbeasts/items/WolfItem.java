/*
 * Item that, when used while pLevel.f_46443_ is false, sets the user's beast-holder lycan flag and
 * empties the hand it was used from.
 */
package com.fenmevio.nyfsbeasts.items;

import com.fenmevio.nyfsbeasts.cap.BeastHolderAttacher;

import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class WolfItem extends Item {
    private final int value;
    public WolfItem(Properties properties, int value) {
        super(properties);
        this.value = value;
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level pLevel, Player pPlayer, InteractionHand pHand) {
        if(pLevel.f_46443_)
            return super.m_7203_(pLevel, pPlayer, pHand);

        // ifPresent leaves players without the capability unchanged, but the next line still
        // clears their hand.
        BeastHolderAttacher.getBeastHolder(pPlayer).ifPresent(cap-> cap.setLycan(true));
        pPlayer.m_21008_(pHand, ItemStack.f_41583_);
        return super.m_7203_(pLevel, pPlayer, pHand);
    }

    @Override
    public Component m_7626_(ItemStack pStack) {
        return super.m_7626_(pStack);
    }
}
