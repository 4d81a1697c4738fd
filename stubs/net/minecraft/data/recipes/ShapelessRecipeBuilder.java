// Stand-in for Minecraft's ShapelessRecipeBuilder (not the real code).
package net.minecraft.data.recipes;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.ItemLike;

public class ShapelessRecipeBuilder extends JsonRecipeBuilder {
    private final List<Ingredient> ingredients = new ArrayList<>();
    private final int count;

    private ShapelessRecipeBuilder(ItemLike result, int count) {
        super("minecraft:crafting_shapeless", result);
        this.count = count;
    }

    public static ShapelessRecipeBuilder m_126191_(ItemLike result, int count) {
        return new ShapelessRecipeBuilder(result, count);
    }

    public ShapelessRecipeBuilder m_206419_(TagKey<Item> tag) {
        ingredients.add(Ingredient.m_204132_(tag));
        return this;
    }

    @Override
    protected void write(JsonObject json) {
        JsonArray list = new JsonArray();
        ingredients.forEach(ingredient -> list.add(ingredient.m_43942_()));
        json.add("ingredients", list);
        JsonObject result = resultJson();
        if (count > 1)
            result.addProperty("count", count);
        json.add("result", result);
    }
}
