/*
 * Registers the werewolf morph in a deferred register for the Morph type under "nyfsbeasts", with
 * a swing duration of 10, variants "snow" and "black", and dimensions 0.7f by 3.25f.
 */
package com.fenmevio.nyfsbeasts.init;

import com.fenmevio.nyfsbeasts.morph.WereWolfMorph;
import com.fenmevio.nyfsmorphs.morph.Morph;

import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class MorphInit
{
    public static final DeferredRegister<Morph> MORPHS = DeferredRegister.create(Morph.class, "nyfsbeasts");

    public static final RegistryObject<Morph> WEREWOLF = MORPHS.register("werewolf", () -> new WereWolfMorph(new Morph.Properties<>().swingDuration(10).variants("snow", "black").dimensions(0.7f, 3.25f)));
}
