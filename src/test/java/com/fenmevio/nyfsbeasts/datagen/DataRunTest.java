/*
 * Runs the launcher's data generation into a JUnit temporary folder and reads back what it wrote:
 * recipes, block loot tables, blockstates, block and item models, the English lang file and
 * sounds.json. read asserts each file exists before parsing, so a missing file fails with its path
 * rather than with a parse error.
 */
package com.fenmevio.nyfsbeasts.datagen;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import launcher.Launcher;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The launcher's data run writes every generated file into a temporary folder.
 */
class DataRunTest {
    /**
     * Every item that must have a generated item model.
     */
    private static final List<String> ITEMS = List.of("darkwolf", "firewolf", "waterwolf", "earthwolf", "beast_hunter_crossbow",
            "silver_ore", "trophy_stand", "silver_ingot", "werewolf_spawn_egg", "silver_nugget", "silver_sword",
            "novice_helmet", "novice_chestplate", "novice_pants", "novice_boots", "silver_tipped_arrow");

    /**
     * Parses the file as a JSON object; a file that holds any other JSON value fails here.
     */
    private static JsonObject read(Path file) throws Exception {
        assertTrue(Files.isRegularFile(file), file + " is written");
        return JsonParser.parseString(Files.readString(file)).getAsJsonObject();
    }

    @Test
    void dataRunWritesRecipesLootModelsLangAndSounds(@TempDir Path out) throws Exception {
        // JUnit deletes the temporary folder after the test.
        Launcher.runData(out);
        Path data = out.resolve("data/nyfsbeasts");
        Path assets = out.resolve("assets/nyfsbeasts");
        for (String recipe : List.of("beast_hunter_crossbow", "silver_tipped_arrow", "silver_nugget", "silver_ingot_smelting", "silver_ingot_from_nuggets", "silver_sword")) {
            read(data.resolve("recipes/" + recipe + ".json"));
        }
        // Exactly six recipe files, so an extra or missing recipe fails even when the six named
        // above exist; the try closes the directory stream.
        try (var files = Files.list(data.resolve("recipes"))) {
            assertEquals(6, files.count());
        }
        for (String block : List.of("silver_ore", "trophy_stand")) {
            // The first entry of the first pool must be named after the block.
            JsonObject entry = read(data.resolve("loot_tables/blocks/" + block + ".json")).getAsJsonArray("pools").get(0).getAsJsonObject()
                    .getAsJsonArray("entries").get(0).getAsJsonObject();
            assertEquals("nyfsbeasts:" + block, entry.get("name").getAsString());
            // Each block's blockstate points to the block model of the same name, whose "all"
            // texture is the block texture of that name.
            assertEquals("nyfsbeasts:block/" + block, read(assets.resolve("blockstates/" + block + ".json")).getAsJsonObject("variants")
                    .getAsJsonObject("").get("model").getAsString());
            assertEquals("nyfsbeasts:block/" + block, read(assets.resolve("models/block/" + block + ".json")).getAsJsonObject("textures").get("all").getAsString());
        }
        for (String item : ITEMS) {
            read(assets.resolve("models/item/" + item + ".json"));
        }
        // The silver ore item model uses the block model as its parent.
        assertEquals("nyfsbeasts:block/silver_ore", read(assets.resolve("models/item/silver_ore.json")).get("parent").getAsString());
        assertEquals("minecraft:item/template_spawn_egg", read(assets.resolve("models/item/werewolf_spawn_egg.json")).get("parent").getAsString());
        assertEquals("nyfsbeasts:item/silver_ingot", read(assets.resolve("models/item/silver_ingot.json")).getAsJsonObject("textures").get("layer0").getAsString());

        JsonObject lang = read(assets.resolve("lang/en_us.json"));
        assertEquals("Silver Ore", lang.get("block.nyfsbeasts.silver_ore").getAsString());
        assertEquals("Beast Hunter Crossbow", lang.get("item.nyfsbeasts.beast_hunter_crossbow").getAsString());
        assertEquals("Werewolf", lang.get("entity.nyfsbeasts.werewolf").getAsString());
        // Exactly 18 lang keys, so adding a name without updating this count fails.
        assertEquals(18, lang.size());
        // sounds.json is written but holds no keys.
        assertEquals(0, read(assets.resolve("sounds.json")).size());

        JsonObject sword = read(data.resolve("recipes/silver_sword.json"));
        assertEquals("minecraft:crafting_shaped", sword.get("type").getAsString());
        assertEquals("[\"I\",\"I\",\"S\"]", sword.get("pattern").toString());
        assertEquals("forge:ingots/silver", sword.getAsJsonObject("key").getAsJsonObject("I").get("tag").getAsString());
        assertEquals("minecraft:stick", sword.getAsJsonObject("key").getAsJsonObject("S").get("item").getAsString());
        assertEquals("nyfsbeasts:silver_sword", sword.getAsJsonObject("result").get("item").getAsString());
        // One ingot gives the nine nuggets that craft it back
        assertEquals(9, read(data.resolve("recipes/silver_nugget.json")).getAsJsonObject("result").get("count").getAsInt());
    }
}
