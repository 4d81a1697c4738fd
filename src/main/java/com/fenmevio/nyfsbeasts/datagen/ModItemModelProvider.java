package com.fenmevio.nyfsbeasts.datagen;

import com.fenmevio.nyfsbeasts.NyfsBeasts;
import com.fenmevio.nyfsbeasts.init.ItemInit;

import net.minecraft.data.DataGenerator;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraftforge.client.model.generators.ItemModelProvider;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.registries.RegistryObject;

public class ModItemModelProvider extends ItemModelProvider {
    public ModItemModelProvider(DataGenerator generator, ExistingFileHelper existingFileHelper) {
        super(generator, NyfsBeasts.MODID, existingFileHelper);
    }

    /**
     * One model per registered item. Block items take their block's model as parent and the spawn
     * egg the vanilla spawn egg template; every other item is flat, with its own item texture.
     */
    @Override
    protected void registerModels() {
        for (RegistryObject<Item> entry : ItemInit.ITEMS.getEntries()) {
            Item item = entry.get();
            String name = item.getRegistryName().m_135815_();
            if (item instanceof BlockItem blockItem) {
                ResourceLocation block = blockItem.m_40614_().getRegistryName();
                withExistingParent(name, new ResourceLocation(block.m_135827_(), "block/" + block.m_135815_()));
            } else if (item instanceof ForgeSpawnEggItem) {
                withExistingParent(name, mcLoc("item/template_spawn_egg"));
            } else {
                withExistingParent(name, mcLoc("item/generated")).texture("layer0", modLoc("item/" + name));
            }
        }
    }
}
