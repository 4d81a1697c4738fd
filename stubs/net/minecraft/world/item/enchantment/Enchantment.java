// Stand-in for Minecraft's net.minecraft.world.item.enchantment.Enchantment (host class; not the real code).
package net.minecraft.world.item.enchantment;

public class Enchantment {
}
