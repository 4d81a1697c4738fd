// Stand-in for Minecraft's ProjectileWeaponItem (not the real code).
package net.minecraft.world.item;

import java.util.function.Predicate;

public abstract class ProjectileWeaponItem extends Item {
    /**
     * Checks ArrowItem; Minecraft checks the arrows tag.
     */
    public static final Predicate<ItemStack> f_43005_ = stack -> stack.m_41720_() instanceof ArrowItem;

    public ProjectileWeaponItem(Properties properties) {
        super(properties);
    }

    public Predicate<ItemStack> m_6442_() {
        return m_6437_();
    }

    public abstract Predicate<ItemStack> m_6437_();
}
