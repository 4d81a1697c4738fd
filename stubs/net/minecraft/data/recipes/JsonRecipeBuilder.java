// Shared part of the stand-in recipe builders: criteria, result and the saved JSON (not the real code).
package net.minecraft.data.recipes;

import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Consumer;

import net.minecraft.advancements.CriterionTriggerInstance;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;

abstract class JsonRecipeBuilder implements RecipeBuilder {
    protected final Item result;
    private final String type;
    private final Map<String, CriterionTriggerInstance> criteria = new LinkedHashMap<>();

    JsonRecipeBuilder(String type, ItemLike result) {
        this.type = type;
        this.result = result.m_5456_();
    }

    @Override
    public RecipeBuilder m_142284_(String name, CriterionTriggerInstance criterion) {
        criteria.put(name, criterion);
        return this;
    }

    @Override
    public Item m_142372_() {
        return result;
    }

    /**
     * Passes on only the recipe JSON; Minecraft's builders also turn the criteria into an
     * unlocking advancement saved with the recipe.
     */
    @Override
    public void m_142700_(Consumer<FinishedRecipe> consumer, ResourceLocation id) {
        if (criteria.isEmpty()) {
            throw new IllegalStateException("No way of obtaining recipe " + id);
        }
        JsonObject json = new JsonObject();
        json.addProperty("type", type);
        write(json);
        consumer.accept(new Result(json, id));
    }

    // Adds the recipe's own entries after "type".
    protected abstract void write(JsonObject json);

    protected JsonObject resultJson() {
        JsonObject item = new JsonObject();
        item.addProperty("item", result.getRegistryName().toString());
        return item;
    }

    record Result(JsonObject m_125966_, ResourceLocation m_6445_) implements FinishedRecipe {
    }
}
