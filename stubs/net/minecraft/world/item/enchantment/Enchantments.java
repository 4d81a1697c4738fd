// Stand-in for Minecraft's Enchantments (not the real code).
package net.minecraft.world.item.enchantment;

public class Enchantments {
    public static final Enchantment f_44952_ = new Enchantment();
}
