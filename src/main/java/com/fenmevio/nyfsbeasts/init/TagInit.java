/*
 * Holds tag keys for silver items, ores and entities. Mod-specific keys live under "nyfsbeasts",
 * and shared ones use the "forge" namespace. Creating a key does not fill it; membership comes
 * from tag data files.
 */
package com.fenmevio.nyfsbeasts.init;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.ItemTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;

public class TagInit {

    public static final TagKey<Item> SILVER_ARROWS = itemTag("silver_arrows");
    public static final TagKey<Item> SILVER_WEAPONS = itemTag("silver_weapons");
    public static final TagKey<Item> SILVER_NUGGETS = ItemTags.create(new ResourceLocation("forge", "nuggets/silver"));
    public static final TagKey<Item> SILVER_INGOTS = ItemTags.create(new ResourceLocation("forge", "ingots/silver"));
    public static final TagKey<Item> SILVER_ORES_ITEM = ItemTags.create(new ResourceLocation("forge", "ores/silver"));
    /**
     * Shares the path "ores/silver" with SILVER_ORES_ITEM but is a separate key, because block
     * tags and item tags belong to different registries.
     */
    public static final TagKey<Block> SILVER_ORES_BLOCK = BlockTags.create(new ResourceLocation("forge", "ores/silver"));

    public static final TagKey<EntityType<?>> SILVER_WEAKNESS = entityTag("silver_weakness");


    private static TagKey<Item> itemTag(String path)
    {
        return ItemTags.create(new ResourceLocation("nyfsbeasts", path));
    }
    /**
     * Builds the key on Registry.f_122903_; for example, "silver_weakness" becomes
     * nyfsbeasts:silver_weakness.
     */
    private static TagKey<EntityType<?>> entityTag(String path)
    {
        return TagKey.m_203882_(Registry.f_122903_, new ResourceLocation("nyfsbeasts", path));
    }



    public static void init()
    {
    }
}
