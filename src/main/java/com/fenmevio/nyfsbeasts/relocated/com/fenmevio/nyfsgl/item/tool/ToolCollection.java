/*
 * Holds one registry handle per tool kind and turns each handle into its Item only when asked. A
 * collection can therefore be built while items are still being declared and read later.
 */
package com.fenmevio.nyfsbeasts.relocated.com.fenmevio.nyfsgl.item.tool;

import net.minecraft.world.item.Item;
import net.minecraftforge.registries.RegistryObject;

/**
 * Five lazily resolved tools of one material. Every getter calls get(), so none may run before
 * the items are registered.
 */
public class ToolCollection {
    /**
     * The wildcard lets each slot hold a handle to any Item subclass.
     */
    private final RegistryObject<? extends Item> shovel;
    private final RegistryObject<? extends Item> axe;
    private final RegistryObject<? extends Item> hoe;
    private final RegistryObject<? extends Item> pickaxe;
    private final RegistryObject<? extends Item> sword;

    /**
     * Arguments run shovel, axe, hoe, pickaxe, sword. All five share one type, so swapping two
     * still compiles but returns the wrong tool.
     */
    public ToolCollection(RegistryObject<? extends Item> shovel, RegistryObject<? extends Item> axe, RegistryObject<? extends Item> hoe, RegistryObject<? extends Item> pickaxe, RegistryObject<? extends Item> sword) {
        this.shovel = shovel;
        this.axe = axe;
        this.hoe = hoe;
        this.pickaxe = pickaxe;
        this.sword = sword;
    }

    /**
     * Resolves on every call; the Item is not cached here.
     */
    public Item getShovel() {
        return shovel.get();
    }

    public Item getAxe() {
        return axe.get();
    }

    public Item getHoe() {
        return hoe.get();
    }

    public Item getPickaxe() {
        return pickaxe.get();
    }

    public Item getSword() {
        return sword.get();
    }
}
