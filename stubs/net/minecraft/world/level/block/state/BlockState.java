// Stand-in for Minecraft's BlockState (not the real code).
package net.minecraft.world.level.block.state;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.RenderShape;

public class BlockState {
    private final Block owner;

    public BlockState(Block owner) {
        this.owner = owner;
    }

    public Block m_60734_() {
        return owner;
    }

    public RenderShape m_60799_() {
        return owner.m_7514_(this);
    }
}
