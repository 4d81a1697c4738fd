/*
 * Creates the deferred register for a tag-enabled Animation registry named nyfsmorphs:animations
 * and exposes the built registry. makeRegistry runs during static initialisation, and SUPPLIER
 * yields the registry only once Forge has created it, so getRegistry must not be relied on before
 * then.
 */
package com.fenmevio.nyfsmorphs.init;

import com.fenmevio.nyfsmorphs.animation.Animation;

import java.util.function.Supplier;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.RegistryBuilder;

public class NMAnimationInit {
    public static final DeferredRegister<Animation> ANIMATIONS = DeferredRegister.create(new ResourceLocation("nyfsmorphs", "animations"), "nyfsmorphs");
    private static final Supplier<IForgeRegistry<Animation>> SUPPLIER = ANIMATIONS.makeRegistry(Animation.class, () -> new RegistryBuilder().hasTags());

    public static IForgeRegistry<Animation> getRegistry() {
        return SUPPLIER.get();
    }
}
