/*
 * Declares the mod's blocks in a deferred register under "nyfsbeasts". Each supplier builds its
 * block only when the register is attached and block registration fires, so the RegistryObjects
 * stay empty until then.
 */
package com.fenmevio.nyfsbeasts.init;

import com.fenmevio.nyfsbeasts.blocks.TrophyStandBlock;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.Material;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class BlockInit {
    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, "nyfsbeasts");
    /**
     * Built from Material.f_76278_ with m_60999_ and m_60913_(3.0f, 3.0f); ItemInit wraps this
     * entry in a BlockItem.
     */
    public static final RegistryObject<Block> SILVER_ORE = BLOCKS.register("silver_ore", () -> new Block(BlockBehaviour.Properties.m_60939_(Material.f_76278_).m_60999_().m_60913_(3.0f,3.0f)));
    public static final RegistryObject<Block> TROPHY_STAND = BLOCKS.register("trophy_stand", () -> new TrophyStandBlock(BlockBehaviour.Properties.m_60939_(Material.f_76320_).m_60913_(1.0f,1.0f).m_60955_()));
}
