// Stand-in for Minecraft's UpgradeRecipeBuilder (not the real code).
package net.minecraft.data.recipes;

import com.google.gson.JsonObject;

import java.util.function.Consumer;

import net.minecraft.advancements.CriterionTriggerInstance;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.crafting.Ingredient;

public class UpgradeRecipeBuilder extends JsonRecipeBuilder {
    private final Ingredient base;
    private final Ingredient addition;

    private UpgradeRecipeBuilder(Ingredient base, Ingredient addition, Item result) {
        super("minecraft:smithing", result);
        this.base = base;
        this.addition = addition;
    }

    public static UpgradeRecipeBuilder m_126385_(Ingredient base, Ingredient addition, Item result) {
        return new UpgradeRecipeBuilder(base, addition, result);
    }

    public UpgradeRecipeBuilder m_126389_(String name, CriterionTriggerInstance criterion) {
        m_142284_(name, criterion);
        return this;
    }

    public void m_126395_(Consumer<FinishedRecipe> consumer, ResourceLocation id) {
        m_142700_(consumer, id);
    }

    @Override
    protected void write(JsonObject json) {
        json.add("base", base.m_43942_());
        json.add("addition", addition.m_43942_());
        json.add("result", resultJson());
    }
}
