/*
 * Same pattern for Morph: a deferred register backing a tag-enabled registry named
 * nyfsmorphs:morphs, whose built instance getRegistry returns through SUPPLIER once Forge has
 * created it.
 */
package com.fenmevio.nyfsmorphs.init;

import com.fenmevio.nyfsmorphs.morph.Morph;

import java.util.function.Supplier;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.RegistryBuilder;

public class NMMorphInit {
    public static final DeferredRegister<Morph> MORPHS = DeferredRegister.create(new ResourceLocation("nyfsmorphs", "morphs"), "nyfsmorphs");
    private static final Supplier<IForgeRegistry<Morph>> SUPPLIER = MORPHS.makeRegistry(Morph.class, () -> new RegistryBuilder().hasTags());

    public static IForgeRegistry<Morph> getRegistry() {
        return SUPPLIER.get();
    }
}
