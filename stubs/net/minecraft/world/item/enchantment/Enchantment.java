// Stand-in for Minecraft's Enchantment (not the real code).
package net.minecraft.world.item.enchantment;

public class Enchantment {
}
