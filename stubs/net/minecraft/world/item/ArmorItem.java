// Stand-in for Minecraft's ArmorItem (not the real code).
package net.minecraft.world.item;

import net.minecraft.world.entity.EquipmentSlot;

public class ArmorItem extends Item {
    protected final EquipmentSlot f_40377_;
    protected final ArmorMaterial f_40381_;

    /**
     * Defense, toughness and attribute modifiers aren't kept, unlike Minecraft.
     */
    public ArmorItem(ArmorMaterial material, EquipmentSlot slot, Properties properties) {
        super(properties.m_41503_(material.m_7366_(slot)));
        this.f_40381_ = material;
        this.f_40377_ = slot;
    }

    public EquipmentSlot m_40402_() {
        return f_40377_;
    }

    public ArmorMaterial m_40401_() {
        return f_40381_;
    }
}
