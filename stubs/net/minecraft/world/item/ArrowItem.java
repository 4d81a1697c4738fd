// Stand-in for Minecraft's ArrowItem, with Forge's isInfinite (not the real code).
package net.minecraft.world.item;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.level.Level;

public class ArrowItem extends Item {
    public ArrowItem(Properties properties) {
        super(properties);
    }

    public AbstractArrow m_6394_(Level level, ItemStack stack, LivingEntity shooter) {
        throw new UnsupportedOperationException("The stand-in has no vanilla arrow entity");
    }

    public boolean isInfinite(ItemStack stack, ItemStack bow, Player player) {
        // Always false; Forge's is true for plain arrows from Infinity bows.
        return false;
    }
}
