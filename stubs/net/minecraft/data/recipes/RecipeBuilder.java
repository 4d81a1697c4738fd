// Stand-in for Minecraft's RecipeBuilder (not the real code).
package net.minecraft.data.recipes;

import java.util.function.Consumer;

import net.minecraft.advancements.CriterionTriggerInstance;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;

public interface RecipeBuilder {
    RecipeBuilder m_142284_(String name, CriterionTriggerInstance criterion);

    Item m_142372_();

    void m_142700_(Consumer<FinishedRecipe> consumer, ResourceLocation id);

    // Saves under the result item's registry name.
    default void m_176498_(Consumer<FinishedRecipe> consumer) {
        m_142700_(consumer, m_142372_().getRegistryName());
    }
}
