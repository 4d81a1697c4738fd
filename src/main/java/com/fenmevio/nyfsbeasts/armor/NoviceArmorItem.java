package com.fenmevio.nyfsbeasts.armor;

import com.fenmevio.nyfsbeasts.items.api.GenericArmorItem;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.Item;

/**
 * A piece of the novice set. The set names no effects, so wearing all four gives no bonus yet.
 */
public class NoviceArmorItem extends GenericArmorItem {
    public NoviceArmorItem(String armorType, ArmorMaterial material, EquipmentSlot slot, Item.Properties properties) {
        super(armorType, material, slot, properties);
    }
}
