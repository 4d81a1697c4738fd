/*
 * Writes one block loot table for each block item in ItemInit.ITEMS. The JSON is built by hand as
 * a minecraft:block table with one pool holding one item entry. It is then saved under the block's
 * namespace and path.
 */
package com.fenmevio.nyfsbeasts.datagen;

import com.fenmevio.nyfsbeasts.init.ItemInit;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.IOException;

import net.minecraft.data.DataGenerator;
import net.minecraft.data.DataProvider;
import net.minecraft.data.HashCache;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraftforge.registries.RegistryObject;

/**
 * Block loot tables only. Every block of the mod has a block item, and each block drops that item.
 */
public class ModLootTableProvider implements DataProvider {
    /**
     * Pretty printing keeps the files readable. With HTML escaping off, characters such as = or <
     * in names are written as they are.
     */
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create();
    private final DataGenerator generator;

    public ModLootTableProvider(DataGenerator generator) {
        this.generator = generator;
    }

    /**
     * One pool with one roll of the block's item.
     */
    @Override
    public void m_6865_(HashCache cache) throws IOException {
        // Items are walked, not blocks, so a block without a block item gets no table.
        for (RegistryObject<Item> entry : ItemInit.ITEMS.getEntries()) {
            if (entry.get() instanceof BlockItem blockItem) {
                ResourceLocation block = blockItem.m_40614_().getRegistryName();
                JsonObject drop = new JsonObject();
                drop.addProperty("type", "minecraft:item");
                // The dropped item is named by the item's id, while the file is named by the
                // block's id, so the two may differ.
                drop.addProperty("name", blockItem.getRegistryName().toString());
                JsonArray entries = new JsonArray();
                entries.add(drop);
                JsonObject pool = new JsonObject();
                pool.addProperty("rolls", 1.0F);
                pool.add("entries", entries);
                JsonArray pools = new JsonArray();
                pools.add(pool);
                JsonObject table = new JsonObject();
                table.addProperty("type", "minecraft:block");
                table.add("pools", pools);
                // For block ns:silver_ore the table goes to
                // data/ns/loot_tables/blocks/silver_ore.json under the folder from
                // generator.m_123916_(), passed with the cache to DataProvider.m_123920_.
                DataProvider.m_123920_(GSON, cache, table, generator.m_123916_().resolve("data/" + block.m_135827_() + "/loot_tables/blocks/" + block.m_135815_() + ".json"));
            }
        }
    }

    @Override
    public String m_6055_() {
        return "Loot Tables";
    }
}
