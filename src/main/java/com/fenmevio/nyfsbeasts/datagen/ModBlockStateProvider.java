/*
 * Generates a blockstate and a block model for every block in BlockInit.BLOCKS, written under the
 * mod's id.
 */
package com.fenmevio.nyfsbeasts.datagen;

import com.fenmevio.nyfsbeasts.NyfsBeasts;
import com.fenmevio.nyfsbeasts.init.BlockInit;

import net.minecraft.data.DataGenerator;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.client.model.generators.BlockStateProvider;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.registries.RegistryObject;

public class ModBlockStateProvider extends BlockStateProvider {
    public ModBlockStateProvider(DataGenerator gen, ExistingFileHelper exFileHelper) {
        super(gen, NyfsBeasts.MODID, exFileHelper);
    }

    /**
     * Every block gets a cube_all model with its own block texture and a single-variant state.
     */
    @Override
    protected void registerStatesAndModels() {
        // Walks the whole register, so a new block needs no change here, only a texture at
        // block/<its path>.
        for (RegistryObject<Block> entry : BlockInit.BLOCKS.getEntries()) {
            simpleBlock(entry.get());
        }
    }
}
