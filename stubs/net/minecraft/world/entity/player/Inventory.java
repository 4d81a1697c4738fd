// Stand-in for Minecraft's net.minecraft.world.entity.player.Inventory: the armor slots (host class; not the real code).
package net.minecraft.world.entity.player;

import net.minecraft.core.NonNullList;
import net.minecraft.world.item.ItemStack;

public class Inventory {
    public final NonNullList<ItemStack> f_35975_ = NonNullList.m_122780_(4, ItemStack.f_41583_);
}
