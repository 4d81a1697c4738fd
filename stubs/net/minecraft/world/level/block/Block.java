// Stand-in for Minecraft's Block: one default state, no properties (not the real code).
package net.minecraft.world.level.block;

import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;

public class Block extends BlockBehaviour implements ItemLike {
    private final StateDefinition<Block, BlockState> stateDefinition = new StateDefinition<>(new BlockState(this));

    public Block(BlockBehaviour.Properties properties) {
        super(properties);
    }

    public StateDefinition<Block, BlockState> m_49965_() {
        return stateDefinition;
    }

    public final BlockState m_49966_() {
        return stateDefinition.m_61056_().get(0);
    }

    /**
     * Finds the item that has the same registry name as the block, while the real block uses
     * whichever item registered for it.
     */
    @Override
    public Item m_5456_() {
        return net.minecraftforge.registries.ForgeRegistries.ITEMS.getValue(getRegistryName());
    }
}
