/*
 * Gives the silver tool tier's numbers to tools through Tier's getters, each reading one field of
 * the constant, with repairs taken from the silver ingot tag.
 */
package com.fenmevio.nyfsbeasts.items.api;

import com.fenmevio.nyfsbeasts.init.TagInit;

import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;

/**
 * Tool tiers of this mod, repaired with silver ingots.
 */
public enum NBTIers implements Tier {
    /**
     * Mines like iron (level 2) and takes enchantments like gold.
     */
    SILVER(2, 250, 6.0F, 2.0F, 22);

    private final int level;
    private final int uses;
    private final float speed;
    private final float damage;
    private final int enchantmentValue;

    /**
     * Arguments come as level, uses, speed, damage and enchantment value, so SILVER is level 2
     * with 250 uses, speed 6.0, damage 2.0 and enchantment value 22.
     */
    NBTIers(int level, int uses, float speed, float damage, int enchantmentValue) {
        this.level = level;
        this.uses = uses;
        this.speed = speed;
        this.damage = damage;
        this.enchantmentValue = enchantmentValue;
    }

    public int m_6609_() {
        return this.uses;
    }

    public float m_6624_() {
        return this.speed;
    }

    public float m_6631_() {
        return this.damage;
    }

    public int m_6604_() {
        return this.level;
    }

    public int m_6601_() {
        return this.enchantmentValue;
    }

    public Ingredient m_6282_() {
        return Ingredient.m_204132_(TagInit.SILVER_INGOTS);
    }
}
