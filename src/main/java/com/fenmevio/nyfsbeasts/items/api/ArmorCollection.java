/*
 * Groups the registry handles for one armour type's helmet, chestplate, leggings and boots.
 * registerCollection registers all four with ItemInit.ITEMS under the type name plus a slot
 * suffix, and builds each item through a factory that defaults to GenericArmorItem. The getters
 * resolve the handles on every call, so they only work after item registration has fired.
 */
package com.fenmevio.nyfsbeasts.items.api;

import com.google.common.collect.ImmutableList;
import com.fenmevio.nyfsbeasts.init.ItemInit;

import java.util.List;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.Item;
import net.minecraftforge.registries.RegistryObject;

public class ArmorCollection<T extends ArmorItem> {
    private final RegistryObject<T> helmet;
    private final RegistryObject<T> chestplate;
    private final RegistryObject<T> leggings;
    private final RegistryObject<T> boots;

    public ArmorCollection(RegistryObject<T> helmet, RegistryObject<T> chestplate, RegistryObject<T> leggings, RegistryObject<T> boots) {
        this.helmet = helmet;
        this.chestplate = chestplate;
        this.leggings = leggings;
        this.boots = boots;
    }

    public static ArmorCollection<GenericArmorItem> registerCollection(String armorType, ArmorMaterial material, Item.Properties properties){
        // Uses ArmorItemFactory.DEFAULT, so every piece is a GenericArmorItem.
        return registerCollection(armorType, material, properties, ArmorItemFactory.DEFAULT);
    }

    public static <T extends ArmorItem> ArmorCollection<T> registerCollection(String armorType, ArmorMaterial material, Item.Properties properties, ArmorItemFactory<T> factory){
        // Names get the suffixes _helmet, _chestplate, _pants and _boots, so a type of novice
        // gives novice_pants rather than novice_leggings. All four pieces share one Properties
        // instance.
        return new ArmorCollection<>(
                ItemInit.ITEMS.register(armorType+"_helmet", () -> factory.create(armorType, material, EquipmentSlot.HEAD, properties)),
                ItemInit.ITEMS.register(armorType+"_chestplate", () -> factory.create(armorType, material, EquipmentSlot.CHEST, properties)),
                ItemInit.ITEMS.register(armorType+"_pants", () -> factory.create(armorType, material, EquipmentSlot.LEGS, properties)),
                ItemInit.ITEMS.register(armorType+"_boots", () -> factory.create(armorType, material, EquipmentSlot.FEET, properties))
        );
    }

    public T getHelmet() {
        return helmet.get();
    }

    public T getChestplate() {
        return chestplate.get();
    }

    public T getLeggings() {
        return leggings.get();
    }

    public T getBoots() {
        return boots.get();
    }

    public List<T> getArmor(){
        // The order is helmet, chestplate, leggings, boots, and each getter resolves its registry
        // entry.
        return ImmutableList.of(getHelmet(), getChestplate(), getLeggings(), getBoots());
    }

    public boolean isWearingSet(Player player){
        T helmet = getHelmet();
        // Delegates to the helmet's full-set check, so a collection built by a factory whose
        // helmet is not a GenericArmorItem always returns false.
        return helmet instanceof GenericArmorItem && ((GenericArmorItem)helmet).isWearingSet(player);
    }
}
