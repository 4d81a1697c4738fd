/*
 * Functional hook that builds one armour item per slot for ArmorCollection.registerCollection.
 */
package com.fenmevio.nyfsbeasts.items.api;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.Item;

@FunctionalInterface
public interface ArmorItemFactory<T extends ArmorItem> {
    /**
     * Passes no effect suppliers, so the items it makes grant no set-bonus effects.
     */
    ArmorItemFactory<GenericArmorItem> DEFAULT = (armorType, material, slot, properties) -> new GenericArmorItem(armorType, material, slot, properties);

    T create(String armorType, ArmorMaterial material, EquipmentSlot slot, Item.Properties properties);
}
