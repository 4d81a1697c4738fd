// Stand-in for Minecraft's CrossbowItem (not the real code).
package net.minecraft.world.item;

import java.util.function.Predicate;

public class CrossbowItem extends ProjectileWeaponItem {
    public CrossbowItem(Properties properties) {
        super(properties);
    }

    @Override
    public Predicate<ItemStack> m_6437_() {
        return f_43005_;
    }

    public static boolean m_40932_(ItemStack stack) {
        return stack.m_41783_() != null && stack.m_41783_().m_128471_("Charged");
    }

    public static void m_40884_(ItemStack stack, boolean charged) {
        stack.m_41784_().m_128379_("Charged", charged);
    }

    @Override
    public int m_8105_(ItemStack stack) {
        // Fixed 28; Minecraft lowers charge time by 5 per Quick Charge level.
        return 25 + 3;
    }
}
