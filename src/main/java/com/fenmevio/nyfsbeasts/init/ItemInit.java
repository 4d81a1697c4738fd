/*
 * Registers the mod's items under "nyfsbeasts": four wolf items, a crossbow, block items for both
 * blocks, silver materials, a werewolf spawn egg, a silver sword, novice armor and silver-tipped
 * arrows. Every entry is built lazily by a supplier, so the BlockInit and EntityInit entries it
 * reads only need to resolve once item registration runs.
 */
package com.fenmevio.nyfsbeasts.init;

import com.fenmevio.nyfsbeasts.armor.BeastHunterMaterial;
import com.fenmevio.nyfsbeasts.armor.NoviceArmorItem;
import com.fenmevio.nyfsbeasts.items.BeastHunterCrossbowItem;
import com.fenmevio.nyfsbeasts.items.SilverTippedArrowItem;
import com.fenmevio.nyfsbeasts.items.WolfItem;
import com.fenmevio.nyfsbeasts.items.api.ArmorCollection;
import com.fenmevio.nyfsbeasts.items.api.GenericArmorItem;
import com.fenmevio.nyfsbeasts.items.api.NBTIers;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.SwordItem;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ItemInit {
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "nyfsbeasts");

    /**
     * Each wolf item gets its own integer (4, 1, 3 or 2) along with m_41486_ properties, and no
     * two wolves share a number.
     */
    public static final RegistryObject<Item> DARK_WOLF = ITEMS.register("darkwolf",
            ()-> new WolfItem(new Item.Properties().m_41486_(), 4));
    public static final RegistryObject<Item> FIRE_WOLF = ITEMS.register("firewolf",
            ()-> new WolfItem(new Item.Properties().m_41486_(), 1));
    public static final RegistryObject<Item> WATER_WOLF = ITEMS.register("waterwolf",
            ()-> new WolfItem(new Item.Properties().m_41486_(), 3));
    public static final RegistryObject<Item> EARTH_WOLF = ITEMS.register("earthwolf",
            ()-> new WolfItem(new Item.Properties().m_41486_(), 2));

    public static final RegistryObject<Item> BEAST_HUNTER_CROSSBOW = ITEMS.register("beast_hunter_crossbow", () -> new BeastHunterCrossbowItem(new Item.Properties().m_41487_(1).m_41491_(CreativeModeTab.f_40757_).m_41503_(652)));

    /**
     * BlockInit.SILVER_ORE.get() is only called when this supplier runs, so the block must be
     * registered by then or get() throws.
     */
    public static final RegistryObject<Item> SILVER_ORE = ITEMS.register("silver_ore", ()-> new BlockItem(BlockInit.SILVER_ORE.get(), new Item.Properties().m_41491_(CreativeModeTab.f_40749_)));
    public static final RegistryObject<Item> TROPHY_STAND = ITEMS.register("trophy_stand", ()-> new BlockItem(BlockInit.TROPHY_STAND.get(), new Item.Properties().m_41491_(CreativeModeTab.f_40750_)));

    public static final RegistryObject<Item> SILVER_INGOT = ITEMS.register("silver_ingot",()-> new Item(new Item.Properties().m_41491_(CreativeModeTab.f_40759_)));
    /**
     * The spawn egg takes the RegistryObject itself rather than its value, so the entity type is
     * looked up lazily; 0x6D3B20 and 0x000000 are its two egg colours.
     */
    public static final RegistryObject<Item> WEREWOLF_SPAWN_EGG = ITEMS.register("werewolf_spawn_egg", ()-> new ForgeSpawnEggItem(EntityInit.WEREWOLF, 0x6D3B20, 0x000000, new Item.Properties().m_41491_(CreativeModeTab.f_40759_)));
    public static final RegistryObject<Item> SILVER_NUGGET = ITEMS.register("silver_nugget",()-> new Item(new Item.Properties().m_41491_(CreativeModeTab.f_40759_)));
    /**
     * Uses the NBTIers.SILVER tier with an attack damage modifier of 3 and an attack speed
     * modifier of -2.4f.
     */
    public static final RegistryObject<Item> SILVER_SWORD = ITEMS.register("silver_sword",()-> new SwordItem(NBTIers.SILVER,3, -2.4f, new Item.Properties().m_41491_(CreativeModeTab.f_40757_)));


    /**
     * The collection receives the "novice" name, the NOVICE material, one shared Properties
     * object, and a factory that it calls with armor type, material, slot and properties to build
     * NoviceArmorItem instances.
     */
    public static final ArmorCollection<GenericArmorItem> NOVICE_ARMOR = ArmorCollection.registerCollection("novice", BeastHunterMaterial.NOVICE,
            new Item.Properties().m_41491_(CreativeModeTab.f_40753_),
            (armorType,material,slot, properties)-> new NoviceArmorItem(armorType,material,slot,properties));


    public static final RegistryObject<SilverTippedArrowItem> SILVER_TIPPED_ARROW = ITEMS.register("silver_tipped_arrow", ()-> new SilverTippedArrowItem(new Item.Properties().m_41487_(64).m_41491_(CreativeModeTab.f_40757_)));

}
