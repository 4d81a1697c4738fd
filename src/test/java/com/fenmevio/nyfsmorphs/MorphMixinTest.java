/*
 * Runs two static jobs inside the mixin loader, by class and method name, and compares the text
 * each returns with an expected string. mobJobs follows a chicken's ambient sound, its f_21363_
 * value and the setter from IAmbientSoundHolder, under a morph, under none, and under a morph with
 * no sound. playerJobs follows a client player's skin location through a skinned morph, the
 * werewolf morph and none. The method names passed as strings must match the static methods below.
 */
package com.fenmevio.nyfsmorphs;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.fenmevio.nyfsbeasts.init.MorphInit;
import com.fenmevio.nyfsmorphs.capability.MorphHolder;
import com.fenmevio.nyfsmorphs.capability.MorphHolderAttacher;
import com.fenmevio.nyfsmorphs.morph.Morph;
import com.fenmevio.nyfsmorphs.skin.SkinType;
import com.fenmevio.nyfsmorphs.sound.IAmbientSoundHolder;
import com.fenmevio.nyfsmorphs.sound.MorphSoundData;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import launcher.Launcher;
import launcher.mixin.MixinLauncher;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.animal.Chicken;
import org.junit.jupiter.api.Test;

/**
 * The nyfsmorphs mixins as the launcher applies them. The checks run in this class's copy
 * inside the mixin loader, on the mods loaded there, and hand back what they saw as text.
 */
class MorphMixinTest {
    /**
     * The skin location expected whenever no morph supplies its own.
     */
    private static final String STEVE = "minecraft:textures/entity/steve.png";

    @Test
    void morphSoundDataGivesTheMobItsAmbientSound() {
        // Under the morph, f_21363_ reads -40, from the morph's interval of 40. With no morph it
        // reads -120, from the mob's own interval of 120. The setter writes 7 straight into it. A
        // morph without a sound falls back to the mob's own.
        assertEquals("holder=true morph: sound=test:morph played=[test:morph] time=-40 set=7"
                + " | none: sound=test:own played=[test:own] time=-120 | null sound: sound=test:own played=[test:own]",
                MixinLauncher.runInMixinLoader(MorphMixinTest.class.getName(), "mobJobs"));
    }

    @Test
    void morphSkinTypeGivesThePlayerItsSkin() {
        assertEquals("own=" + STEVE + " skin morph=test:textures/entity/morph.png werewolf=" + STEVE + " none=" + STEVE,
                MixinLauncher.runInMixinLoader(MorphMixinTest.class.getName(), "playerJobs"));
    }

    /**
     * Called by name inside the mixin loader, so it loads the launcher there itself rather than
     * relying on this class's copy outside it.
     */
    static String mobJobs() {
        Launcher.load(true);
        SoundEvent own = new SoundEvent(new ResourceLocation("test", "own"));
        SoundEvent sound = new SoundEvent(new ResourceLocation("test", "morph"));
        List<SoundEvent> played = new ArrayList<>();
        // A mob with a sound and interval of its own; its sound comes after Mob's, which the
        // mixin's HEAD inject fills.
        var mob = new Chicken(EntityType.f_20555_, new ClientLevel()) {
            @Override
            protected SoundEvent m_7515_() {
                // Asks the superclass first, which the mixin fills with the morph's sound, and
                // falls back to own only when that is null.
                SoundEvent sound = super.m_7515_();
                return sound != null ? sound : own;
            }

            @Override
            public int m_8100_() {
                // The mob's own interval, which shows up as -120 when no morph is set.
                return 120;
            }

            @Override
            public void m_5496_(SoundEvent sound, float volume, float pitch) {
                // Records each sound the mob would play instead of playing it.
                played.add(sound);
            }
        };
        // Clears the record, runs both calls, then reports the current sound, what was played and
        // f_21363_.
        Supplier<String> sounds = () -> {
            played.clear();
            mob.m_8032_();
            mob.m_21551_();
            return "sound=" + mob.m_7515_() + " played=" + played + " time=" + mob.f_21363_;
        };
        MorphHolder holder = MorphHolderAttacher.getMorphHolderUnwrap(mob);
        holder.setCurrentMorph(new Morph(new Morph.Properties<>().morphSoundData(MorphSoundData.builder()
                .ambientSound((entity, random) -> sound).ambientSoundInterval(40).build())), false);
        // The instanceof check shows the mixin gave the mob the IAmbientSoundHolder interface.
        String result = "holder=" + (mob instanceof IAmbientSoundHolder) + " morph: " + sounds.get();
        // Writes through the interface; reading f_21363_ right after shows 7.
        IAmbientSoundHolder.get(mob).setAmbientSoundTime(7);
        result += " set=" + mob.f_21363_;
        holder.setCurrentMorph(null, false);
        result += " | none: " + sounds.get();
        // This morph sets an interval but no sound, so m_7515_ must fall back to the mob's own
        // sound.
        holder.setCurrentMorph(new Morph(new Morph.Properties<>().morphSoundData(MorphSoundData.builder().ambientSoundInterval(40).build())), false);
        played.clear();
        mob.m_8032_();
        return result + " | null sound: sound=" + mob.m_7515_() + " played=" + played;
    }

    static String playerJobs() {
        Launcher.load(true);
        ResourceLocation skin = new ResourceLocation("test", "textures/entity/morph.png");
        // Overrides both skin type and skin, so the player's skin location should become this
        // morph's texture.
        Morph skinned = new Morph(new Morph.Properties<>()) {
            @Override
            public SkinType getSkinType(AbstractClientPlayer player) {
                return SkinType.SLIM;
            }

            @Override
            public ResourceLocation getSkin(AbstractClientPlayer player) {
                return skin;
            }
        };
        LocalPlayer player = new LocalPlayer(new ClientLevel());
        MorphHolder holder = MorphHolderAttacher.getMorphHolderUnwrap(player);
        String result = "own=" + player.m_108560_();
        holder.setCurrentMorph(skinned, false);
        result += " skin morph=" + player.m_108560_();
        holder.setCurrentMorph(MorphInit.WEREWOLF.get(), false);
        // The werewolf morph supplies no skin of its own here, so the default skin shows.
        result += " werewolf=" + player.m_108560_();
        holder.setCurrentMorph(null, false);
        return result + " none=" + player.m_108560_();
    }
}
