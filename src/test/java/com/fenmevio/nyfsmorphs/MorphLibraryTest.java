/*
 * Registers three entity morphs (werewolf, iron golem and item entity) and two ten-tick test
 * animations into the loaded registries. The tests then check the animation holder capability,
 * entity morph health, sounds and descriptions, and the per-player cached entity. They also check
 * client-side syncing of that entity and MorphUtil.morph with its particles, sounds and chat
 * messages. The registered morphs and animations are static and shared by all tests. Players are
 * created fresh in each test, so holder state does not carry over. Event bus listeners added
 * inside a test stay registered but filter on their own player. morph(...), clientCopy(...) and
 * size(...) come from the static imports.
 */
package com.fenmevio.nyfsmorphs;

import static com.fenmevio.TestWorld.*;
import static com.fenmevio.nyfsmorphs.animation.ControllerType.*;
import static org.junit.jupiter.api.Assertions.*;

import com.fenmevio.nyfsbeasts.entity.WereWolf;
import com.fenmevio.nyfsbeasts.init.EntityInit;
import com.fenmevio.nyfsbeasts.init.MorphInit;
import com.fenmevio.nyfsmorphs.animation.Animation;
import com.fenmevio.nyfsmorphs.animation.AnimationData;
import com.fenmevio.nyfsmorphs.animation.ControllerType;
import com.fenmevio.nyfsmorphs.capability.AnimationHolder;
import com.fenmevio.nyfsmorphs.capability.AnimationHolderAttacher;
import com.fenmevio.nyfsmorphs.capability.MorphHolder;
import com.fenmevio.nyfsmorphs.capability.MorphHolderAttacher;
import com.fenmevio.nyfsmorphs.common.HMMEntityMorphEventIds;
import com.fenmevio.nyfsmorphs.event.LivingEntityAnimationEvent;
import com.fenmevio.nyfsmorphs.init.NMAnimationInit;
import com.fenmevio.nyfsmorphs.init.NMMorphInit;
import com.fenmevio.nyfsmorphs.morph.EntityMorph;
import com.fenmevio.nyfsmorphs.morph.Morph;
import com.fenmevio.nyfsmorphs.util.MorphUtil;
import com.mojang.brigadier.context.CommandContext;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.function.Supplier;

import launcher.Launcher;
import net.minecraft.ChatFormatting;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.animal.Chicken;
import net.minecraft.world.entity.animal.IronGolem;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.world.WorldEvent;
import net.minecraftforge.registries.ForgeRegistry;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The animation holder, entity morphs and the morph helper calls, run on the mods as the
 * launcher loads them. The animations and entity morphs are registered as a caller would.
 */
class MorphLibraryTest {
    /**
     * Filled once in load and reused by every test; golemMorph is also the only morph that
     * golemOnly allows.
     */
    private static EntityMorph<WereWolf> werewolfMorph;
    private static EntityMorph<IronGolem> golemMorph;
    private static EntityMorph<ItemEntity> itemMorph;
    /**
     * swing is built with no allowed morphs passed and targets the attack slot; golemOnly targets
     * the motion slot and lists golemMorph alone.
     */
    private static Animation swing;
    private static Animation golemOnly;

    @BeforeAll
    @SuppressWarnings("unchecked")
    static void load() {
        Launcher.load(true);
        // Casts to ForgeRegistry so the test can call register directly, after the launcher has
        // loaded the mods.
        ForgeRegistry<Morph> morphs = (ForgeRegistry<Morph>) NMMorphInit.getRegistry();
        morphs.register(new ResourceLocation("nyfsmorphs:test_werewolf"), werewolfMorph = new EntityMorph<>(EntityInit.WEREWOLF, new Morph.Properties<>()));
        // The supplier's type must match the IronGolem type parameter, because getCachedEntity
        // later returns the entity as that type.
        morphs.register(new ResourceLocation("nyfsmorphs:test_iron_golem"), golemMorph = new EntityMorph<>(() -> EntityType.f_20460_, new Morph.Properties<>()));
        morphs.register(new ResourceLocation("nyfsmorphs:test_item"), itemMorph = new EntityMorph<>(() -> EntityType.f_20461_, new Morph.Properties<>()));
        ForgeRegistry<Animation> animations = (ForgeRegistry<Animation>) NMAnimationInit.getRegistry();
        animations.register(new ResourceLocation("nyfsmorphs:test_swing"), swing = animation(ATTACK));
        animations.register(new ResourceLocation("nyfsmorphs:test_golem_only"), golemOnly = animation(MOTION, () -> golemMorph));
    }

    @SafeVarargs
    private static Animation animation(ControllerType type, Supplier<Morph>... allowed) {
        // Every test animation is named "test" and lasts 10 ticks. The expiry check below clears
        // one started at tick 100 at tick 110.
        return new Animation(new Animation.Properties<>().animation(new AnimationData("test", 10, false)).controllerType(type).allowedMorphs(allowed));
    }

    private static AnimationHolder animations(LivingEntity entity) {
        // Works on the entity's own holder, so a change made through it is what the update
        // handlers and the save see.
        return AnimationHolderAttacher.getAnimationHolderUnwrap(entity);
    }

    private static void update(LivingEntity entity) {
        // Posting a living update is what drives the holder's expiry and morph checks, and the
        // client-side syncers, in these tests.
        MinecraftForge.EVENT_BUS.post(new LivingEvent.LivingUpdateEvent(entity));
    }

    @Test
    void animationHolderPlaysTimesOutSavesAndSyncs() {
        ServerLevel level = new ServerLevel();
        ServerPlayer player = new ServerPlayer(level);
        LocalPlayer copy = clientCopy(player);
        AnimationHolder holder = animations(player);
        // An unmorphed player gets no attack animation: the request is dropped and the slot stays
        // null.
        holder.setCurrentAnimation(swing, ATTACK, true, true);
        assertNull(holder.getCurrentAttackAnimation());

        morph(player).setCurrentMorph(MorphInit.WEREWOLF.get(), false);
        // The player's tick count at the time of the request becomes the animation's start tick,
        // here 100.
        player.f_19797_ = 100;
        holder.setCurrentAnimation(swing, ATTACK, true, true);
        assertSame(swing, holder.getCurrentAttackAnimation());
        assertEquals(100, holder.getAttackAnimationStartTick());
        // The client copy already holds the same animation and start tick, so the change was sent
        // to it.
        assertSame(swing, animations(copy).getCurrentAttackAnimation());
        assertEquals(100, animations(copy).getAttackAnimationStartTick());
        ServerPlayer loaded = new ServerPlayer(level);
        // Saving the player to a tag and loading it into a fresh player carries both the animation
        // and its start tick.
        loaded.m_20258_(player.m_20240_(new CompoundTag()));
        assertSame(swing, animations(loaded).getCurrentAttackAnimation());
        assertEquals(100, animations(loaded).getAttackAnimationStartTick());

        // Started at 100 with a length of 10: at tick 109 it still plays, and at 110 (100 + 10) it
        // is cleared on the server and on the client copy.
        player.f_19797_ = 109;
        update(player);
        assertSame(swing, holder.getCurrentAttackAnimation());
        player.f_19797_ = 110;
        update(player);
        assertNull(holder.getCurrentAttackAnimation());
        assertNull(animations(copy).getCurrentAttackAnimation());
    }

    @Test
    void animationHolderRules() {
        ServerPlayer player = new ServerPlayer(new ServerLevel());
        AnimationHolder holder = animations(player);
        morph(player).setCurrentMorph(golemMorph, false);
        // BOTH writes the same animation into the motion and attack slots. It is not a readable
        // slot itself, so asking for it throws.
        holder.setCurrentAnimation(swing, BOTH, true, false);
        assertSame(swing, holder.getCurrentMotionAnimation());
        assertSame(swing, holder.getCurrentAttackAnimation());
        assertThrows(IllegalArgumentException.class, () -> holder.getCurrentAnimation(BOTH));

        // A listener can cancel the change (here: clearing the attack slot), or move it to another slot.
        MinecraftForge.EVENT_BUS.addListener((LivingEntityAnimationEvent event) -> {
            if (event.getEntityLiving() != player)
                return;
            // Requests that clear the attack slot are cancelled; every other request for this
            // player is moved to the motion slot.
            if (event.getTargetAnimation() == null && event.getControllerType() == ATTACK)
                event.setCanceled(true);
            else
                event.setControllerType(MOTION);
        });
        // Because the clear was cancelled, swing is still in the attack slot.
        holder.setCurrentAnimation(null, ATTACK, false, false);
        assertSame(swing, holder.getCurrentAttackAnimation());
        // Asked for the attack slot, golemOnly lands in motion through the listener.
        holder.setCurrentAnimation(golemOnly, ATTACK, false, false);
        assertSame(golemOnly, holder.getCurrentMotionAnimation());

        // Cleared before its 10 ticks are up once the morph no longer allows it.
        update(player);
        assertSame(golemOnly, holder.getCurrentMotionAnimation());
        // The werewolf is not in golemOnly's allowed list, so the next update drops it before its
        // 10 ticks run out. swing, which names no morphs, stays.
        morph(player).setCurrentMorph(MorphInit.WEREWOLF.get(), false);
        update(player);
        assertNull(holder.getCurrentMotionAnimation());
        assertSame(swing, holder.getCurrentAttackAnimation());
    }

    @Test
    void entityMorphsFollowTheirType() {
        ServerLevel level = new ServerLevel();
        ServerPlayer player = new ServerPlayer(level);
        morph(player).setCurrentMorph(werewolfMorph, false);
        // For the werewolf morph, the third value is 0.85 of the second: 3 * 0.85 = 2.55.
        assertEquals(List.of(2f, 3f, 3f * 0.85f), size(player));
        golemMorph.setMaxMorphHealth(player);
        assertEquals(100, player.m_21233_());
        werewolfMorph.setMaxMorphHealth(player);
        // The werewolf morph's max health is read from a freshly created werewolf of the
        // registered type.
        float werewolfHealth = EntityInit.WEREWOLF.get().m_20615_(level).m_21233_();
        assertEquals(werewolfHealth, player.m_21233_());
        // The item morph leaves max health as it was, still the werewolf's value set just before.
        itemMorph.setMaxMorphHealth(player);
        assertEquals(werewolfHealth, player.m_21233_());

        DamageSource source = new DamageSource("generic");
        // Hurt and death sounds come from the morph's entity type; the item morph yields no death
        // sound.
        assertSame(SoundEvents.f_11687_, werewolfMorph.getMorphSoundData().hurtSound().getHurtSoundEvent(player, new Random(), source));
        assertSame(SoundEvents.f_12058_, golemMorph.getMorphSoundData().hurtSound().getHurtSoundEvent(player, new Random(), source));
        assertSame(SoundEvents.f_12057_, golemMorph.getMorphSoundData().deathSound().getSoundEvent(player, new Random()));
        assertNull(itemMorph.getMorphSoundData().deathSound().getSoundEvent(player, new Random()));
        assertEquals("entity.nyfsbeasts.werewolf", ((TranslatableComponent) werewolfMorph.getDescription()).m_131328_());

        // The cached entity is kept until the morph data or the world changes.
        WereWolf first = MorphUtil.getCachedEntity(player, werewolfMorph);
        assertSame(first, MorphUtil.getCachedEntity(player, werewolfMorph));
        CompoundTag snow = new CompoundTag();
        snow.m_128359_("Type", "snow");
        // Replacing the morph's NBT data makes the next lookup build a new entity from it, here a
        // snow werewolf.
        morph(player).setEntityMorphNbtData(snow, false);
        WereWolf loaded = MorphUtil.getCachedEntity(player, werewolfMorph);
        assertNotSame(first, loaded);
        assertEquals(WereWolf.Type.SNOW, loaded.getWereWolfType());
        // Unloading the world empties the cache, so the next lookup builds yet another entity.
        MinecraftForge.EVENT_BUS.post(new WorldEvent.Unload(level));
        assertNotSame(loaded, MorphUtil.getCachedEntity(player, werewolfMorph));
    }

    @Test
    void clientSyncersKeepTheCachedGolemInStep() {
        LocalPlayer player = new LocalPlayer(new ClientLevel());
        morph(player).setCurrentMorph(golemMorph, false);
        player.f_19797_ = 42;
        player.m_6034_(1, 2, 3);
        // One update copies the player's tick count and position onto the cached golem.
        update(player);
        IronGolem golem = MorphUtil.getCachedEntity(player, golemMorph);
        assertEquals(42, golem.f_19797_);
        assertEquals(new Vec3(1, 2, 3), golem.m_20182_());
        // Broadcasting the iron golem attack event sets the golem's f_28830_ to 10, and each
        // update lowers it by one: 10, then 9.
        MorphHolderAttacher.broadcastEntityMorphEvent(player, () -> EntityType.f_20460_, HMMEntityMorphEventIds.IRON_GOLEM_ATTACK);
        assertEquals(10, golem.f_28830_);
        update(player);
        assertEquals(9, golem.f_28830_);

        // A chicken morph flaps only while its player is off the ground
        EntityMorph<Chicken> chickenMorph = new EntityMorph<>(() -> EntityType.f_20555_, new Morph.Properties<>());
        // An entity morph works here without being registered.
        morph(player).setCurrentMorph(chickenMorph, false);
        player.m_6853_(true);
        update(player);
        // On the ground, the cached chicken's f_28227_ reads 0; off the ground it reads 1 after
        // the next update.
        assertEquals(0.0F, MorphUtil.getCachedEntity(player, chickenMorph).f_28227_);
        player.m_6853_(false);
        update(player);
        assertEquals(1.0F, MorphUtil.getCachedEntity(player, chickenMorph).f_28227_);
    }

    @Test
    void morphHelperMorphsWithParticlesSoundAndMessages() {
        List<Object> effects = new ArrayList<>();
        // Records particles and sounds in order of arrival and does not call the superclass; the
        // particle hook returns the requested count.
        ServerLevel level = new ServerLevel() {
            @Override
            public <T extends ParticleOptions> int m_8767_(T particle, double x, double y, double z, int count, double xDist, double yDist, double zDist, double speed) {
                effects.add(particle);
                return count;
            }

            @Override
            public void m_6263_(Player player, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {
                effects.add(sound);
            }
        };
        // other is used only as a command source, to see the message sent to whoever morphed
        // another player.
        ServerPlayer self = new ServerPlayer(level), other = new ServerPlayer(level);
        MorphHolder holder = morph(self);
        CompoundTag nbt = new CompoundTag();
        // Morphing self from self's own source stores the morph, the "snow" variant and this same
        // NBT instance. It logs one particle, then one sound.
        MorphUtil.morph(new CommandSourceStack(self), self, holder, MorphInit.WEREWOLF.get(), "snow", nbt);
        assertSame(MorphInit.WEREWOLF.get(), holder.getCurrentMorph());
        assertEquals("snow", holder.getCurrentVariant());
        assertSame(nbt, holder.getEntityMorphNbtData());
        assertEquals(List.of(ParticleTypes.f_123759_, SoundEvents.f_12063_), effects);
        // After a second morph issued from other's source, self must hold exactly one green
        // success.self message and other one green success.other.
        MorphUtil.morph(new CommandSourceStack(other), self, holder, MorphInit.WEREWOLF.get(), null, null);
        assertMessage("commands.hundredmediamorphs.morph.success.self", ChatFormatting.GREEN, self.shownMessages);
        assertMessage("commands.hundredmediamorphs.morph.success.other", ChatFormatting.GREEN, other.shownMessages);

        // Passing a null morph demorphs self. After the three calls the effect log holds four
        // entries, and self still has only its one message.
        MorphUtil.morph(new CommandSourceStack(self), self, holder, null, null, null);
        assertNull(holder.getCurrentMorph());
        assertEquals(4, effects.size());
        assertEquals(1, self.shownMessages.size());

        // The demorph message is red, and its key depends on whether the command's source is the
        // demorphed player.
        assertMessage("commands.hundredmediamorphs.demorph.success.self", ChatFormatting.RED,
                List.of(MorphUtil.getDemorphSuccessMessage(new CommandContext<>(new CommandSourceStack(self)), self)));
        assertMessage("commands.hundredmediamorphs.demorph.success.other", ChatFormatting.RED,
                List.of(MorphUtil.getDemorphSuccessMessage(new CommandContext<>(new CommandSourceStack(other)), self)));
    }

    /**
     * Expects exactly one shown message and checks its translation key and style color.
     */
    private static void assertMessage(String key, ChatFormatting color, List<Component> shown) {
        assertEquals(1, shown.size());
        assertEquals(key, ((TranslatableComponent) shown.get(0)).m_131328_());
        assertEquals(color, shown.get(0).m_7383_().color());
    }
}
