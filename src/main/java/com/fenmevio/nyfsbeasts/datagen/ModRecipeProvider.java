/*
 * Generates the mod's recipe data when data generation runs. It builds upgrade recipes for the
 * crossbow and the silver-tipped arrow, plus silver ingot, nugget and sword recipes. Two helpers
 * lay out the standard armor and tool shapes from a single material. Every recipe gets an unlock
 * criterion and goes to the saver consumer supplied by the base provider. Silver inputs are
 * matched by tag, so any item in those tags works.
 */
package com.fenmevio.nyfsbeasts.datagen;

import com.fenmevio.nyfsbeasts.init.ItemInit;
import com.fenmevio.nyfsbeasts.init.TagInit;
import com.fenmevio.nyfsbeasts.items.api.ArmorCollection;
import com.fenmevio.nyfsbeasts.relocated.com.fenmevio.nyfsgl.item.tool.ToolCollection;

import java.util.function.Consumer;

import net.minecraft.advancements.critereon.ItemPredicate;
import net.minecraft.data.DataGenerator;
import net.minecraft.data.recipes.FinishedRecipe;
import net.minecraft.data.recipes.RecipeProvider;
import net.minecraft.data.recipes.ShapedRecipeBuilder;
import net.minecraft.data.recipes.ShapelessRecipeBuilder;
import net.minecraft.data.recipes.SimpleCookingRecipeBuilder;
import net.minecraft.data.recipes.UpgradeRecipeBuilder;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Ingredient;

public class ModRecipeProvider extends RecipeProvider {
    public ModRecipeProvider(DataGenerator generator) {
        super(generator);
    }

    /**
     * The base provider calls this with the consumer that writes each finished recipe, and every
     * builder chain ends by passing itself to recipeSaver.
     */
    protected void m_176531_(Consumer<FinishedRecipe> recipeSaver) {
        // In this upgrade recipe, the base Items.f_42717_ plus anything tagged SILVER_INGOTS gives
        // the beast hunter crossbow, saved under an explicit nyfsbeasts id.
        UpgradeRecipeBuilder
                .m_126385_(Ingredient.m_43929_(Items.f_42717_), Ingredient.m_204132_(TagInit.SILVER_INGOTS), ItemInit.BEAST_HUNTER_CROSSBOW.get())
                .m_126389_("has_silver_ingot_crossbow", m_126011_(ItemPredicate.Builder.m_45068_().m_151445_(Items.f_42717_).m_204145_(TagInit.SILVER_INGOTS).m_45077_()))
                .m_126395_(recipeSaver, new ResourceLocation("nyfsbeasts", "beast_hunter_crossbow"));
        // Same form as the crossbow, but with Items.f_42412_ as the base, SILVER_NUGGETS as the
        // addition and the silver-tipped arrow as the result.
        UpgradeRecipeBuilder
                .m_126385_(Ingredient.m_43929_(Items.f_42412_), Ingredient.m_204132_(TagInit.SILVER_NUGGETS), ItemInit.SILVER_TIPPED_ARROW.get())
                .m_126389_("has_silver_nugget_arrow", m_126011_(ItemPredicate.Builder.m_45068_().m_151445_(Items.f_42412_).m_204145_(TagInit.SILVER_NUGGETS).m_45077_()))
                .m_126395_(recipeSaver, new ResourceLocation("nyfsbeasts", "silver_tipped_arrow"));
        // One silver ingot splits into nine nuggets, which reverses the 3x3 nugget recipe below.
        ShapelessRecipeBuilder.m_126191_(ItemInit.SILVER_NUGGET.get(), 9).m_206419_(TagInit.SILVER_INGOTS).m_142284_("", m_206406_(TagInit.SILVER_INGOTS)).m_176498_(recipeSaver);
        // Smelting any item in SILVER_ORES_ITEM yields one ingot and 1.0 experience after 200
        // ticks, which is ten seconds at twenty ticks per second.
        SimpleCookingRecipeBuilder.m_126272_(Ingredient.m_204132_(TagInit.SILVER_ORES_ITEM), ItemInit.SILVER_INGOT.get(), 1.0F, 200).m_142284_("has_silver_ore", m_206406_(TagInit.SILVER_ORES_ITEM)).m_142700_(recipeSaver, new ResourceLocation("nyfsbeasts", "silver_ingot_smelting"));
        // Three rows of three N fill the grid, so nine nuggets make one ingot.
        ShapedRecipeBuilder.m_126116_(ItemInit.SILVER_INGOT.get()).m_126130_("NNN").m_126130_("NNN").m_126130_("NNN").m_206416_('N', TagInit.SILVER_NUGGETS).m_142284_("has_silver_nugget", m_206406_(TagInit.SILVER_NUGGETS)).m_142700_(recipeSaver, new ResourceLocation("nyfsbeasts", "silver_ingot_from_nuggets"));
        // Two silver ingots stacked above one Items.f_42398_ make the silver sword.
        ShapedRecipeBuilder.m_126116_(ItemInit.SILVER_SWORD.get()).m_126130_("I").m_126130_("I").m_126130_("S").m_206416_('I', TagInit.SILVER_INGOTS).m_126127_('S', Items.f_42398_).m_142284_("has_silver_ingot", m_206406_(TagInit.SILVER_INGOTS)).m_176498_(recipeSaver);

    }

    /**
     * Each armor piece uses the usual outline with C for item, so boots take 4, the chestplate 8,
     * the helmet 5 and the leggings 7. The criterion name is has_ plus the path of the item's
     * registry name, so all four recipes share it.
     */
    private void registerArmorRecipe(ArmorCollection armorCollection, Item item, Consumer<FinishedRecipe> recipeSaver) {
        ShapedRecipeBuilder.m_126116_(armorCollection.getBoots()).m_126127_('C', item).m_126130_("C C").m_126130_("C C").m_142284_("has_" + item.getRegistryName().m_135815_(), m_125977_(item)).m_176498_(recipeSaver);
        ShapedRecipeBuilder.m_126116_(armorCollection.getChestplate()).m_126127_('C', item).m_126130_("C C").m_126130_("CCC").m_126130_("CCC").m_142284_("has_" + item.getRegistryName().m_135815_(), m_125977_(item)).m_176498_(recipeSaver);
        ShapedRecipeBuilder.m_126116_(armorCollection.getHelmet()).m_126127_('C', item).m_126130_("CCC").m_126130_("C C").m_142284_("has_" + item.getRegistryName().m_135815_(), m_125977_(item)).m_176498_(recipeSaver);
        ShapedRecipeBuilder.m_126116_(armorCollection.getLeggings()).m_126127_('C', item).m_126130_("CCC").m_126130_("C C").m_126130_("C C").m_142284_("has_" + item.getRegistryName().m_135815_(), m_125977_(item)).m_176498_(recipeSaver);
    }

    /**
     * Tools use item for the head and Items.f_42398_ for the handle. Shovel takes 1 and 2, axe 3
     * and 2, hoe 2 and 2, pickaxe 3 and 2, and sword 2 and 1. Spaces hold columns open so the axe,
     * hoe and pickaxe keep their shape.
     */
    private void registerToolRecipe(ToolCollection toolCollection, Item item, Consumer<FinishedRecipe> recipeSaver) {
        ShapedRecipeBuilder.m_126116_(toolCollection.getShovel()).m_126127_('L', Items.f_42398_).m_126127_('C', item).m_126130_("C").m_126130_("L").m_126130_("L").m_142284_("has_" + item.getRegistryName().m_135815_(), m_125977_(item)).m_176498_(recipeSaver);
        ShapedRecipeBuilder.m_126116_(toolCollection.getAxe()).m_126127_('L', Items.f_42398_).m_126127_('C', item).m_126130_("CC").m_126130_("CL").m_126130_(" L").m_142284_("has_" + item.getRegistryName().m_135815_(), m_125977_(item)).m_176498_(recipeSaver);
        ShapedRecipeBuilder.m_126116_(toolCollection.getHoe()).m_126127_('L', Items.f_42398_).m_126127_('C', item).m_126130_("CC").m_126130_(" L").m_126130_(" L").m_142284_("has_" + item.getRegistryName().m_135815_(), m_125977_(item)).m_176498_(recipeSaver);
        ShapedRecipeBuilder.m_126116_(toolCollection.getPickaxe()).m_126127_('L', Items.f_42398_).m_126127_('C', item).m_126130_("CCC").m_126130_(" L ").m_126130_(" L ").m_142284_("has_" + item.getRegistryName().m_135815_(), m_125977_(item)).m_176498_(recipeSaver);
        ShapedRecipeBuilder.m_126116_(toolCollection.getSword()).m_126127_('L', Items.f_42398_).m_126127_('C', item).m_126130_("C").m_126130_("C").m_126130_("L").m_142284_("has_" + item.getRegistryName().m_135815_(), m_125977_(item)).m_176498_(recipeSaver);
    }
}
