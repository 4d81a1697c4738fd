// Stand-in for Minecraft's net.minecraft.world.item.enchantment.Enchantments (host class; not the real code).
package net.minecraft.world.item.enchantment;

public class Enchantments {
    public static final Enchantment f_44952_ = new Enchantment();
}
