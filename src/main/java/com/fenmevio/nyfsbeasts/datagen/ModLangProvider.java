/*
 * Writes the translation file for one locale. addTranslations names each item, block and entity,
 * and the private add turns each registry entry into its description key before passing the pair
 * to LanguageProvider.
 */
package com.fenmevio.nyfsbeasts.datagen;

import com.fenmevio.nyfsbeasts.init.BlockInit;
import com.fenmevio.nyfsbeasts.init.EntityInit;
import com.fenmevio.nyfsbeasts.init.ItemInit;

import net.minecraft.data.DataGenerator;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.data.LanguageProvider;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class ModLangProvider extends LanguageProvider {
    /**
     * The locale only picks the output file; the names given below are in English whatever locale
     * is passed.
     */
    public ModLangProvider(DataGenerator gen, String modid, String locale) {
        super(gen, modid, locale);
    }

    /**
     * Block items show their block's name, so the two blocks are named only under their block
     * keys.
     */
    @Override
    protected void addTranslations() {
        add("item", ItemInit.DARK_WOLF.get(), "Dark Wolf");
        add("item", ItemInit.FIRE_WOLF.get(), "Fire Wolf");
        add("item", ItemInit.WATER_WOLF.get(), "Water Wolf");
        add("item", ItemInit.EARTH_WOLF.get(), "Earth Wolf");
        add("item", ItemInit.BEAST_HUNTER_CROSSBOW.get(), "Beast Hunter Crossbow");
        add("item", ItemInit.SILVER_INGOT.get(), "Silver Ingot");
        add("item", ItemInit.SILVER_NUGGET.get(), "Silver Nugget");
        add("item", ItemInit.SILVER_SWORD.get(), "Silver Sword");
        add("item", ItemInit.SILVER_TIPPED_ARROW.get(), "Silver-Tipped Arrow");
        add("item", ItemInit.WEREWOLF_SPAWN_EGG.get(), "Werewolf Spawn Egg");
        // The armor set's getters already give registry entries, unlike the RegistryObject fields
        // above, which need get().
        add("item", ItemInit.NOVICE_ARMOR.getHelmet(), "Novice Helmet");
        add("item", ItemInit.NOVICE_ARMOR.getChestplate(), "Novice Chestplate");
        add("item", ItemInit.NOVICE_ARMOR.getLeggings(), "Novice Pants");
        add("item", ItemInit.NOVICE_ARMOR.getBoots(), "Novice Boots");
        add("block", BlockInit.SILVER_ORE.get(), "Silver Ore");
        add("block", BlockInit.TROPHY_STAND.get(), "Trophy Stand");
        // Entities use the entity kind, so their keys take the form entity.<namespace>.<path> and
        // stay apart from the arrow item's item key.
        add("entity", EntityInit.WEREWOLF.get(), "Werewolf");
        add("entity", EntityInit.SILVER_TIPPED_ARROW_ENTITY.get(), "Silver-Tipped Arrow");
    }

    /**
     * The key is the description id the game gives the entry: kind, namespace and path joined by
     * dots.
     */
    private void add(String kind, ForgeRegistryEntry<?> entry, String name) {
        ResourceLocation id = entry.getRegistryName();
        // An id ns:silver_ingot with kind item gives the key item.ns.silver_ingot, and a path a/b
        // becomes a.b. Forge's LanguageProvider rejects a key that is added twice.
        add(kind + "." + id.m_135827_() + "." + id.m_135815_().replace('/', '.'), name);
    }
}
