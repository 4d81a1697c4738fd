/*
 * Checks lycanthropy through the beast and morph holders: saving and client sync, morph sizes and
 * dimension overrides, MorphEvent canceling and rewriting, the full-moon change, refused sleep,
 * passing lycanthropy by a hit, and the meat-only rule. The full-moon night is set with m_8615_ to
 * FULL_MOON_NIGHT, and 24000 later gives the same hour on a day that is not a full moon. Client
 * copies come from TestWorld.clientCopy, and hit rolls are pinned with TestWorld.seed.
 */
package com.fenmevio.nyfsbeasts;

import static com.fenmevio.TestWorld.*;
import static org.junit.jupiter.api.Assertions.*;

import com.fenmevio.nyfsbeasts.cap.BeastHolderAttacher;
import com.fenmevio.nyfsbeasts.init.EntityInit;
import com.fenmevio.nyfsbeasts.init.MorphInit;
import com.fenmevio.nyfsmorphs.capability.MorphHolder;
import com.fenmevio.nyfsmorphs.event.MorphEvent;
import com.fenmevio.nyfsmorphs.morph.Morph;
import com.fenmevio.nyfsmorphs.util.HMMTagUtil;

import java.util.List;
import java.util.Optional;

import launcher.Launcher;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityDimensions;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.living.LivingEntityUseItemEvent;
import net.minecraftforge.event.entity.player.PlayerSleepInBedEvent;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The beast holder, the morph holder and lycanthropy, on the mods as the launcher loads them.
 */
class LycanthropyTest {
    // Day 0 is moon phase 0, and 13000 is past dusk.
    private static final long FULL_MOON_NIGHT = 13000;

    /**
     * Runs once before any test so MorphInit, EntityInit and the event listeners are in place.
     */
    @BeforeAll
    static void load() {
        Launcher.load(true);
    }

    /**
     * Makes a server player already holding lycanthropy; variant may be null, giving a lycan with
     * no variant.
     */
    private static ServerPlayer lycan(ServerLevel level, String variant) {
        ServerPlayer player = new ServerPlayer(level);
        beast(player).setLycan(true);
        beast(player).setVariant(variant);
        return player;
    }

    @Test
    void beastHolderIsSavedWithTheEntityAndReachesItsClientCopy() {
        ServerLevel level = new ServerLevel();
        ServerPlayer player = new ServerPlayer(level);
        LocalPlayer copy = clientCopy(player);
        // A werewolf gets a beast holder, while a silver arrow entity gets none.
        assertTrue(BeastHolderAttacher.getBeastHolder(EntityInit.WEREWOLF.get().m_20615_(level)).isPresent());
        assertFalse(BeastHolderAttacher.getBeastHolder(EntityInit.SILVER_TIPPED_ARROW_ENTITY.get().m_20615_(level)).isPresent());

        // The values are set after the client copy exists, so the check on copy shows they are
        // sent to it.
        beast(player).setVariant("snow");
        beast(player).setLycan(true);
        ServerPlayer loaded = new ServerPlayer(level);
        // The player's saved tag is read into a fresh player, which must come back as a "snow"
        // lycan.
        loaded.m_20258_(player.m_20240_(new CompoundTag()));
        for (Entity entity : List.of(copy, loaded))
            assertEquals(List.of(true, "snow"), List.of(beast(entity).isLycan(), beast(entity).getVariant()));
        // A tag without "variant" keeps the variant; the lycan flag is always read.
        beast(loaded).deserializeNBT(new CompoundTag(), false);
        assertEquals(List.of(false, "snow"), List.of(beast(loaded).isLycan(), beast(loaded).getVariant()));
    }

    @Test
    void morphHolderSizesTheEntitySavesAndSyncs() {
        ServerLevel level = new ServerLevel();
        ServerPlayer player = new ServerPlayer(level);
        LocalPlayer copy = clientCopy(player);
        Morph werewolf = MorphInit.WEREWOLF.get();
        MorphHolder holder = morph(player);
        // The final true sends the change to the client copy; the false at the later call leaves
        // the copy unchanged.
        holder.setCurrentMorph(werewolf, "snow", true);
        // A werewolf morph is 0.7 wide and 3.25 tall with eyes at 0.85 of the height, about 2.76.
        assertEquals(List.of(0.7f, 3.25f, 0.85f * 3.25f), size(player));
        player.m_20124_(Pose.CROUCHING);
        // Crouching keeps width and height and multiplies the eye height by 0.85 once more.
        assertEquals(List.of(0.7f, 3.25f, 0.85f * 3.25f * 0.85f), size(player));
        player.m_20124_(Pose.STANDING);
        assertSame(werewolf, morph(copy).getCurrentMorph());
        assertEquals("snow", morph(copy).getCurrentVariant());

        CompoundTag entityData = new CompoundTag();
        entityData.m_128359_("Type", "snow");
        // The morph's entity data is stored so the save below can be checked to carry it.
        holder.setEntityMorphNbtData(entityData, false);
        ServerPlayer loaded = new ServerPlayer(level);
        loaded.m_20258_(player.m_20240_(new CompoundTag()));
        assertEquals(List.of(werewolf, "snow", entityData), List.of(morph(loaded).getCurrentMorph(), morph(loaded).getCurrentVariant(), morph(loaded).getEntityMorphNbtData()));
        // The loaded player is 3.25 tall straight after loading, so reading the tag also resizes
        // it.
        assertEquals(3.25f, loaded.m_20206_());

        // With no morph and no override the entity keeps its own size.
        holder.setCurrentMorph(null, true);
        // 0.6, 1.8 and 1.62 are the player's own width, height and eye height.
        assertEquals(List.of(0.6f, 1.8f, 1.62f), size(player));
        assertNull(morph(copy).getCurrentMorph());

        // Joining a server level applies the morph's max health and sends the holder.
        player.m_21051_(Attributes.f_22276_).m_22100_(10);
        // false here, so the copy still sees no morph until the player joins the level.
        holder.setCurrentMorph(werewolf, false);
        assertNull(morph(copy).getCurrentMorph());
        level.m_7967_(player);
        // Base max health was set to 10, yet the player reads 20 after joining.
        assertEquals(20, player.m_21233_());
        assertSame(werewolf, morph(copy).getCurrentMorph());
    }

    @Test
    void dimensionsOverrideAndMorphEventRules() {
        ServerPlayer player = new ServerPlayer(new ServerLevel());
        MorphHolder holder = morph(player);
        CompoundTag nbt = new CompoundTag();
        // The tag names the werewolf morph and also carries a 1 by 2 dimensions override.
        nbt.m_128359_("CurrentMorph", "nyfsbeasts:werewolf");
        nbt.m_128365_("DimensionsOverride", HMMTagUtil.createDimensionsTag(new EntityDimensions(1, 2, false)));
        holder.deserializeNBT(nbt, false);
        assertEquals(new EntityDimensions(1, 2, false), holder.getDimensionsOverride());
        // The override wins over the werewolf's 0.7 by 3.25: eye height is 0.85 × 2 = 1.7.
        assertEquals(List.of(1f, 2f, 1.7f), size(player));
        player.m_20124_(Pose.CROUCHING);
        assertEquals(0.85f * 1.7f, player.m_20192_());
        // Serializing gives a tag equal to the one just read.
        assertEquals(nbt, holder.serializeNBT(false));

        Morph werewolf = MorphInit.WEREWOLF.get();
        // The listener stays on the global bus for later tests, which is why it ignores every
        // entity but this player.
        MinecraftForge.EVENT_BUS.addListener((MorphEvent event) -> {
            if (event.getEntityLiving() != player)
                return;
            if (event.getTargetMorph() == null)
                event.setCanceled(true);
            else
                event.setTargetVariant("black");
        });
        holder.setCurrentMorph(werewolf, "snow", false);
        // The listener rewrote the requested "snow" to "black".
        assertEquals("black", holder.getCurrentVariant());
        holder.setCurrentMorph(null, false);
        // Clearing the morph is canceled by the listener, so the werewolf morph stays.
        assertSame(werewolf, holder.getCurrentMorph());
    }

    private static void tick(Player player) {
        // Only the END phase of the player tick is posted.
        MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, player));
    }

    @Test
    void lycansBecomeWerewolvesAtFullMoonNightOnly() {
        ServerLevel level = new ServerLevel();
        level.m_8615_(FULL_MOON_NIGHT);
        ServerPlayer snow = lycan(level, "snow"), plain = lycan(level, null), human = new ServerPlayer(level);
        for (Player player : List.of(snow, plain, human))
            tick(player);
        assertSame(MorphInit.WEREWOLF.get(), morph(snow).getCurrentMorph());
        assertEquals("snow", morph(snow).getCurrentVariant());
        assertSame(MorphInit.WEREWOLF.get(), morph(plain).getCurrentMorph());
        // A lycan with no variant becomes a werewolf with a null variant.
        assertNull(morph(plain).getCurrentVariant());
        assertNull(morph(human).getCurrentMorph());

        Morph other = new Morph(new Morph.Properties<>());
        morph(human).setCurrentMorph(other, false);
        // Same hour one day later, which is not a full moon.
        level.m_8615_(FULL_MOON_NIGHT + 24000);
        tick(snow);
        tick(human);
        assertNull(morph(snow).getCurrentMorph());
        // The snow lycan loses its werewolf morph, while the human's unrelated morph is left in
        // place.
        assertSame(other, morph(human).getCurrentMorph());

        ClientLevel clientLevel = new ClientLevel();
        clientLevel.m_8615_(FULL_MOON_NIGHT);
        LocalPlayer client = new LocalPlayer(clientLevel);
        beast(client).setLycan(true);
        tick(client);
        // A client-side lycan ticked at full-moon night gets no morph.
        assertNull(morph(client).getCurrentMorph());
    }

    @Test
    void lycansCannotSleepAtFullMoonNight() {
        ServerLevel level = new ServerLevel();
        ServerPlayer lycan = lycan(level, null), human = new ServerPlayer(level);
        for (long time : new long[]{FULL_MOON_NIGHT, 1000}) {
            level.m_8615_(time);
            for (Player player : List.of(lycan, human)) {
                PlayerSleepInBedEvent event = new PlayerSleepInBedEvent(player, Optional.empty());
                MinecraftForge.EVENT_BUS.post(event);
                boolean refused = player == lycan && time == FULL_MOON_NIGHT;
                // A null status means sleep was not refused; only the lycan at FULL_MOON_NIGHT
                // gets OTHER_PROBLEM.
                assertEquals(refused ? Player.BedSleepingProblem.OTHER_PROBLEM : null, event.getResultStatus());
            }
        }
        // The lycan was refused once, so exactly one message was shown.
        assertEquals(List.of("Werewolves Can't Sleep!"), lycan.shownMessages.stream().map(Component::m_6111_).toList());
        assertTrue(human.shownMessages.isEmpty());
    }

    @Test
    void aLycansHitPassesLycanthropyOnOneTimeInTen() {
        ServerLevel level = new ServerLevel();
        ServerPlayer lycan = lycan(level, null), missed = new ServerPlayer(level), bitten = new ServerPlayer(level);
        // seed(false) makes the lycan's first nextInt(10) nonzero, so the hit on missed does not
        // pass lycanthropy.
        lycan.m_21187_().setSeed(seed(false));
        missed.m_6469_(DamageSource.m_19370_(lycan), 1);
        lycan.m_21187_().setSeed(seed(true));
        bitten.m_6469_(DamageSource.m_19370_(lycan), 1);
        assertFalse(beast(missed).isLycan());
        assertTrue(beast(bitten).isLycan());
        // Damage with no lycan attacker never passes lycanthropy.
        missed.m_6469_(new DamageSource("generic"), 1);
        assertFalse(beast(missed).isLycan());
    }

    private static boolean startEating(LivingEntity entity, Item food) {
        // post returns true when a listener canceled the start of eating.
        return MinecraftForge.EVENT_BUS.post(new LivingEntityUseItemEvent.Start(entity, new ItemStack(food), 32));
    }

    @Test
    void werewolvesOnlyEatMeat() {
        ServerLevel level = new ServerLevel();
        ServerPlayer werewolf = new ServerPlayer(level), human = new ServerPlayer(level);
        morph(werewolf).setCurrentMorph(MorphInit.WEREWOLF.get(), false);
        // The werewolf is refused Items.f_42410_ but not Items.f_42579_ or Items.f_42398_, and the
        // human is not refused.
        assertTrue(startEating(werewolf, Items.f_42410_));
        assertFalse(startEating(werewolf, Items.f_42579_));
        assertFalse(startEating(werewolf, Items.f_42398_));
        assertFalse(startEating(human, Items.f_42410_));
        assertEquals("Werewolves can only eat Meat!", werewolf.shownMessages.get(0).m_6111_());
        // The single refusal is the only message shown to either player.
        assertEquals(1, werewolf.shownMessages.size() + human.shownMessages.size());
    }
}
