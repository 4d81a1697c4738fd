// Stand-in for Minecraft's Ingredient: items or an item tag, with its JSON form (not the real code).
package net.minecraft.world.item.crafting;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;

public class Ingredient {
    private final List<JsonObject> values;

    private Ingredient(List<JsonObject> values) {
        this.values = values;
    }

    public static Ingredient m_43929_(ItemLike... items) {
        List<JsonObject> values = new ArrayList<>();
        for (ItemLike item : items) {
            JsonObject entry = new JsonObject();
            entry.addProperty("item", item.m_5456_().getRegistryName().toString());
            values.add(entry);
        }
        return new Ingredient(values);
    }

    public static Ingredient m_204132_(TagKey<Item> tag) {
        JsonObject entry = new JsonObject();
        entry.addProperty("tag", tag.f_203868_().toString());
        return new Ingredient(List.of(entry));
    }

    public JsonElement m_43942_() {
        if (values.size() == 1) return values.get(0);
        JsonArray array = new JsonArray();
        values.forEach(array::add);
        return array;
    }
}
