/*
 * Supplies the armor numbers for the novice beast hunter set. Each getter reads one field of the
 * enum constant. Slot-dependent values are looked up by the slot's m_20749_() index, and repairs
 * take items from the TagInit.SILVER_INGOTS tag.
 */
package com.fenmevio.nyfsbeasts.armor;

import com.fenmevio.nyfsbeasts.init.TagInit;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.crafting.Ingredient;

/**
 * Armor materials of the beast hunter sets, repaired with silver ingots.
 */
public enum BeastHunterMaterial implements ArmorMaterial {
    /**
     * As sturdy as iron: durability factor 15, protection 2/5/6/2 from feet to head.
     */
    NOVICE("novice", 15, new int[]{2, 5, 6, 2}, 9, 0.0F, 0.0F);

    /**
     * Base durability per slot index, feet to head; multiplied by the material's factor.
     */
    private static final int[] HEALTH_PER_SLOT = new int[]{13, 15, 16, 11};

    private final String name;
    private final int durabilityMultiplier;
    private final int[] slotProtections;
    private final int enchantmentValue;
    private final float toughness;
    private final float knockbackResistance;

    /**
     * The protection array is kept as passed and read by slot index, so it needs an entry for
     * every index that HEALTH_PER_SLOT covers, in the same order from feet to head.
     */
    BeastHunterMaterial(String name, int durabilityMultiplier, int[] slotProtections, int enchantmentValue, float toughness, float knockbackResistance) {
        this.name = name;
        this.durabilityMultiplier = durabilityMultiplier;
        this.slotProtections = slotProtections;
        this.enchantmentValue = enchantmentValue;
        this.toughness = toughness;
        this.knockbackResistance = knockbackResistance;
    }

    public int m_7366_(EquipmentSlot slot) {
        // Multiplies the slot's base by the factor; for NOVICE the feet give 13 * 15 = 195 and the
        // head gives 11 * 15 = 165.
        return HEALTH_PER_SLOT[slot.m_20749_()] * this.durabilityMultiplier;
    }

    public int m_7365_(EquipmentSlot slot) {
        return this.slotProtections[slot.m_20749_()];
    }

    public int m_6646_() {
        return this.enchantmentValue;
    }

    public SoundEvent m_7344_() {
        return SoundEvents.f_11677_;
    }

    public Ingredient m_6230_() {
        // Any item in the silver ingot tag matches, so adding an item to that tag also makes it a
        // repair material here.
        return Ingredient.m_204132_(TagInit.SILVER_INGOTS);
    }

    public String m_6082_() {
        return this.name;
    }

    public float m_6651_() {
        return this.toughness;
    }

    public float m_6649_() {
        return this.knockbackResistance;
    }
}
