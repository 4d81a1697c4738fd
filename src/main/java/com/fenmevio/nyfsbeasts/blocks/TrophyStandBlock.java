/*
 * A plain block with no behavior of its own beyond hiding its block model.
 */
package com.fenmevio.nyfsbeasts.blocks;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class TrophyStandBlock extends Block {
    public TrophyStandBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    /**
     * RenderShape.INVISIBLE keeps the regular block model from being drawn, so anything seen here
     * must be rendered some other way.
     */
    public RenderShape m_7514_(BlockState pState) {
        return RenderShape.INVISIBLE;
    }
}
