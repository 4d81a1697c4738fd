/*
 * Checks the nyfsbeasts gameplay on the mods as Launcher.load sets them up: villager trades and
 * the trophy stand, the werewolf's type, saving, bite, silver damage, spawning and animation, the
 * silver arrow and crossbow, the wolf item, biome loading, and the novice armor set with its
 * renderer. Each test makes its own ServerLevel or ClientLevel and players, so the tests share
 * only the registries loaded once before all of them. Random outcomes are pinned by seeding an
 * entity's random with TestWorld.seed, and lycanthropy is read back through the beast holder.
 */
package com.fenmevio.nyfsbeasts;

import static net.minecraft.world.entity.EquipmentSlot.CHEST;
import static net.minecraft.world.entity.EquipmentSlot.FEET;
import static net.minecraft.world.entity.EquipmentSlot.HEAD;
import static net.minecraft.world.entity.EquipmentSlot.LEGS;
import static com.fenmevio.TestWorld.*;
import static org.junit.jupiter.api.Assertions.*;

import com.fenmevio.nyfsbeasts.armor.BeastHunterMaterial;
import com.fenmevio.nyfsbeasts.armor.NoviceArmorItem;
import com.fenmevio.nyfsbeasts.armor.renderers.NoviceArmorRenderer;
import com.fenmevio.nyfsbeasts.blocks.TrophyStandBlock;
import com.fenmevio.nyfsbeasts.entity.WereWolf;
import com.fenmevio.nyfsbeasts.init.BlockInit;
import com.fenmevio.nyfsbeasts.init.EntityInit;
import com.fenmevio.nyfsbeasts.init.FeatureInit;
import com.fenmevio.nyfsbeasts.init.ItemInit;
import com.fenmevio.nyfsbeasts.init.VillagerInit;
import com.fenmevio.nyfsbeasts.items.BeastHunterCrossbowItem;
import com.fenmevio.nyfsbeasts.items.SilverTippedArrowItem;
import com.fenmevio.nyfsbeasts.items.api.GenericArmorItem;
import com.fenmevio.nyfsbeasts.items.api.NBTIers;

import it.unimi.dsi.fastutil.ints.Int2ObjectMap;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;
import java.util.function.Predicate;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

import launcher.Launcher;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.ai.village.poi.PoiType;
import net.minecraft.world.entity.npc.VillagerTrades;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.item.trading.MerchantOffer;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import software.bernie.geckolib3.core.controller.AnimationController;
import software.bernie.geckolib3.core.event.predicate.AnimationEvent;
import software.bernie.geckolib3.core.manager.AnimationData;
import software.bernie.geckolib3.geo.render.built.GeoBone;
import software.bernie.geckolib3.renderers.geo.GeoArmorRenderer;

/**
 * The nyfsbeasts gameplay, run on the mods as the launcher loads them.
 */
class BeastGameplayTest {
    /**
     * Runs once before any test, because every test reads the EntityInit, ItemInit, BlockInit,
     * VillagerInit and FeatureInit entries that the load fills.
     */
    @BeforeAll
    static void load() {
        Launcher.load(true);
    }

    /**
     * Sets the level's biome before the werewolf is made, since its type is asserted to follow the
     * biome's precipitation and name; m_6518_ runs as a NATURAL spawn with null for the other
     * arguments.
     */
    private static WereWolf werewolf(ServerLevel level, Biome.Precipitation precipitation, String biome) {
        level.setBiome(Holder.m_205709_(new Biome(precipitation, Biome.BiomeCategory.FOREST).setRegistryName(biome)));
        WereWolf wolf = EntityInit.WEREWOLF.get().m_20615_(level);
        wolf.m_6518_(level, null, MobSpawnType.NATURAL, null, null);
        return wolf;
    }

    @Test
    void commonSetupFillsTheTradesAndThePoi() {
        Int2ObjectMap<VillagerTrades.ItemListing[]> trades = VillagerTrades.f_35627_.get(VillagerInit.BEAST_HUNTER.get());
        // Trade levels 1 to 5 must hold 5, 8, 6, 6 and 1 listings, so adding or removing any
        // listing changes this array.
        assertArrayEquals(new int[]{5, 8, 6, 6, 1}, IntStream.rangeClosed(1, 5).map(level -> trades.get(level).length).toArray());
        // The single level-5 listing is turned into an offer with a null trader and a fresh
        // Random.
        MerchantOffer crossbow = trades.get(5)[0].m_5670_(null, new Random());
        // Compares, in order, the cost item with count 32, the result item with count 1, and the
        // two values 2 and 30 read by m_45373_ and m_45379_.
        assertEquals(List.of(Items.f_42616_, 32, ItemInit.BEAST_HUNTER_CROSSBOW.get(), 1, 2, 30), List.of(crossbow.m_45352_().m_41720_(),
                crossbow.m_45352_().m_41613_(), crossbow.m_45368_().m_41720_(), crossbow.m_45368_().m_41613_(), crossbow.m_45373_(), crossbow.m_45379_()));
        // One offer per level-2 listing; the items they sell must include every piece of the
        // novice set, in any order.
        List<Item> sold = Arrays.stream(trades.get(2)).map(listing -> listing.m_5670_(null, new Random()).m_45368_().m_41720_()).collect(Collectors.toList());
        assertTrue(sold.containsAll(ItemInit.NOVICE_ARMOR.getArmor()));

        TrophyStandBlock stand = assertInstanceOf(TrophyStandBlock.class, BlockInit.TROPHY_STAND.get());
        assertEquals(RenderShape.INVISIBLE, stand.m_7514_(stand.m_49966_()));
        // The emptiness check keeps the forEach below from passing when the stand has no POI
        // states at all.
        assertFalse(PoiType.m_27372_(stand).isEmpty());
        PoiType.m_27372_(stand).forEach(state -> assertSame(VillagerInit.BEASTHUNTER_POI.get(), PoiType.m_27390_(state).orElseThrow()));
    }

    @Test
    void werewolfTakesItsTypeFromTheBiomeAndBitesLycanthropyIn() {
        ServerLevel level = new ServerLevel();
        // RAIN with the name "dark_forest" must give BLACK.
        WereWolf wolf = werewolf(level, Biome.Precipitation.RAIN, "dark_forest");
        assertEquals(WereWolf.Type.BLACK, wolf.getWereWolfType());
        // Writing the wolf's tag and reading it into a fresh wolf must keep BLACK, so the type is
        // saved with the entity.
        WereWolf loaded = EntityInit.WEREWOLF.get().m_20615_(level);
        loaded.m_20258_(wolf.m_20240_(new CompoundTag()));
        assertEquals(WereWolf.Type.BLACK, loaded.getWereWolfType());
        // Counts the entries of f_21345_ and f_21346_ as read by m_148105_: 3 and 1.
        assertEquals(List.of(3, 1), List.of(wolf.f_21345_.m_148105_().size(), wolf.f_21346_.m_148105_().size()));

        ServerPlayer bitten = new ServerPlayer(level);
        // seed(true) makes the wolf's first nextInt(10) return 0, the one-in-ten hit, so this bite
        // always passes lycanthropy on.
        wolf.m_21187_().setSeed(seed(true));
        wolf.m_7327_(bitten);
        assertTrue(beast(bitten).isLycan());
        // A black werewolf's bite carries its type to the victim as the lowercase variant "black".
        assertEquals("black", beast(bitten).getVariant());
    }

    @Test
    void werewolfRules() {
        ServerLevel level = new ServerLevel();
        // SNOW with "dark_snowy_taiga" gives SNOW, and RAIN with "forest" gives BROWN.
        assertEquals(WereWolf.Type.SNOW, werewolf(level, Biome.Precipitation.SNOW, "dark_snowy_taiga").getWereWolfType());
        WereWolf brown = werewolf(level, Biome.Precipitation.RAIN, "forest");
        assertEquals(WereWolf.Type.BROWN, brown.getWereWolfType());
        WereWolf snow = werewolf(level, Biome.Precipitation.SNOW, "snowy_plains");
        CompoundTag unknown = new CompoundTag();
        unknown.m_128359_("Type", "purple");
        // A "Type" value of "purple" matches no type, so reading it sets this snow wolf to BROWN
        // rather than keeping SNOW.
        snow.m_20258_(unknown);
        assertEquals(WereWolf.Type.BROWN, snow.getWereWolfType());

        // A brown bite keeps the target's variant; a missed roll does nothing.
        ServerPlayer bitten = new ServerPlayer(level), missed = new ServerPlayer(level);
        brown.m_21187_().setSeed(seed(true));
        brown.m_7327_(bitten);
        assertTrue(beast(bitten).isLycan());
        assertNull(beast(bitten).getVariant());
        // seed(false) makes the first nextInt(10) nonzero, so this bite misses.
        brown.m_21187_().setSeed(seed(false));
        brown.m_7327_(missed);
        assertFalse(beast(missed).isLycan());

        // Silver in the attacker's hand doubles the damage: 4 takes 8.
        float health = brown.m_21223_();
        // The sword goes in the hand of missed, which is then the damage source, so the doubling
        // reads the attacker's held item.
        missed.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(ItemInit.SILVER_SWORD.get()));
        brown.m_6469_(DamageSource.m_19370_(missed), 4);
        assertEquals(health - 8, brown.m_21223_());
        // bitten holds nothing, so 4 takes only 4: health goes from health - 8 to health - 12.
        brown.m_6469_(DamageSource.m_19370_(bitten), 4);
        assertEquals(health - 12, brown.m_21223_());

        // Spawns only at night (13000) of a full moon (phase 0).
        for (long time : new long[]{13000, 13000 + 24000, 1000}) {
            // 13000 + 24000 is the same hour one day later and 1000 is daytime, so only the first
            // time passes canSpawn.
            level.m_8615_(time);
            assertEquals(time == 13000, WereWolf.canSpawn(EntityInit.WEREWOLF.get(), level, MobSpawnType.NATURAL, BlockPos.f_121853_, new Random()));
        }

        // Attack while f_20921_ > 0, else walk while moving, else idle.
        AnimationData data = new AnimationData();
        // Registers the wolf's controllers into data, where the one named "controller" is looked
        // up next.
        brown.registerControllers(data);
        @SuppressWarnings("unchecked")
        AnimationController<WereWolf> controller = data.getAnimationControllers().get("controller");
        String[] seen = new String[3];
        for (int i = 0; i < 3; i++) {
            // Pass 0 sets f_20921_ to 0.5; pass 1 sets it to 0 and marks the event as moving
            // through its fifth argument; pass 2 neither, so the three passes expect attack, walk
            // and idle.
            brown.f_20921_ = i == 0 ? 0.5f : 0;
            controller.process(new AnimationEvent<>(brown, 0, 0, 0, i == 1, List.of()));
            // Reads the first animation name that process queued for this pass.
            seen[i] = controller.currentAnimationBuilder.getRawAnimationList().get(0).animationName;
        }
        assertArrayEquals(new String[]{"attack", "walk", "idle"}, seen);
    }

    @Test
    void silverArrowsAndCrossbow() throws Exception {
        ServerLevel level = new ServerLevel();
        SilverTippedArrowItem item = ItemInit.SILVER_TIPPED_ARROW.get();
        ItemStack arrows = new ItemStack(item);
        BeastHunterCrossbowItem crossbow = (BeastHunterCrossbowItem) ItemInit.BEAST_HUNTER_CROSSBOW.get();
        // Both ammo predicates, m_6437_ and m_6442_, must accept the silver arrow and refuse
        // Items.f_42412_.
        for (Predicate<ItemStack> ammo : List.of(crossbow.m_6437_(), crossbow.m_6442_())) {
            assertTrue(ammo.test(arrows));
            assertFalse(ammo.test(new ItemStack(Items.f_42412_)));
        }
        // m_6394_ makes the arrow entity; it must be of the silver arrow entity type with m_36789_
        // at 5.
        AbstractArrow arrow = item.m_6394_(level, arrows, new ServerPlayer(level));
        assertSame(EntityInit.SILVER_TIPPED_ARROW_ENTITY.get(), arrow.m_6095_());
        assertEquals(5, arrow.m_36789_());
        // getDeclaredMethod only finds m_5790_ if the arrow's own class declares it, and
        // setAccessible lets the test call it from outside.
        Method onHit = arrow.getClass().getDeclaredMethod("m_5790_", EntityHitResult.class);
        onHit.setAccessible(true);
        // Hitting a player leaves m_36789_ at 5.
        onHit.invoke(arrow, new EntityHitResult(new ServerPlayer(level)));
        assertEquals(5, arrow.m_36789_());
        WereWolf wolf = EntityInit.WEREWOLF.get().m_20615_(level);
        float health = wolf.m_21223_();
        // Hitting a werewolf raises m_36789_ to 6, and the wolf loses exactly that 6 health.
        onHit.invoke(arrow, new EntityHitResult(wolf));
        assertEquals(6, arrow.m_36789_());
        assertEquals(health - 6, wolf.m_21223_());
        // m_7941_ is reached the same way and must return a stack of the silver arrow item.
        Method pickup = arrow.getClass().getDeclaredMethod("m_7941_");
        pickup.setAccessible(true);
        assertSame(item, ((ItemStack) pickup.invoke(arrow)).m_41720_());
        assertSame(NBTIers.SILVER, ((SwordItem) ItemInit.SILVER_SWORD.get()).m_43314_());

        // Infinite only with Infinity on the bow, and only for this exact class.
        Player player = new ServerPlayer(level);
        ItemStack bow = new ItemStack(crossbow);
        assertFalse(item.isInfinite(new ItemStack(item), bow, player));
        // Adds f_44952_ at level 1 to the crossbow, which turns isInfinite from false to true.
        bow.m_41663_(Enchantments.f_44952_, 1);
        assertTrue(item.isInfinite(new ItemStack(item), bow, player));
        // An anonymous subclass has a different runtime class, so isInfinite stays false for it
        // even with the enchantment on the crossbow.
        SilverTippedArrowItem subclass = new SilverTippedArrowItem(new Item.Properties()) {
        };
        assertFalse(subclass.isInfinite(new ItemStack(subclass), bow, player));
    }

    @Test
    void wolfItemMakesALycanOnTheServerAndNothingOnTheClient() {
        // One player in a server level and one in a client level, so both sides of the item's use
        // are covered.
        for (Player player : List.of(new ServerPlayer(new ServerLevel()), new LocalPlayer(new ClientLevel()))) {
            // server is true when the player's level has f_46443_ false.
            boolean server = !player.f_19853_.f_46443_;
            ItemStack stack = new ItemStack(ItemInit.DARK_WOLF.get());
            player.m_21008_(InteractionHand.MAIN_HAND, stack);
            ItemInit.DARK_WOLF.get().m_7203_(player.f_19853_, player, InteractionHand.MAIN_HAND);
            // Only the server player becomes a lycan, and only the server player's held stack then
            // reports m_41619_.
            assertEquals(server, beast(player).isLycan());
            assertEquals(server, player.m_21205_().m_41619_());
        }
    }

    @Test
    void everyBiomeGetsSilverOreAndForestsGetWerewolves() {
        for (Biome.BiomeCategory category : List.of(Biome.BiomeCategory.FOREST, Biome.BiomeCategory.PLAINS)) {
            // Each event is named after the lowercased category, "forest" and "plains".
            BiomeLoadingEvent event = new BiomeLoadingEvent(new ResourceLocation(category.name().toLowerCase()), category);
            // Posting the event lets the mod's biome listeners add their features and spawns to
            // it.
            MinecraftForge.EVENT_BUS.post(event);
            assertTrue(event.getGeneration().getFeatures(GenerationStep.Decoration.UNDERGROUND_ORES).contains(FeatureInit.PLACED_SILVER_ORE.getHolder().get()));
            // Flattens each monster spawner to its entity type, weight, f_48405_ and f_48406_ so
            // whole lists can be compared.
            List<List<Object>> spawns = event.getSpawns().getSpawner(MobCategory.MONSTER).stream()
                    .map(data -> List.<Object>of(data.f_48404_, data.getWeight(), data.f_48405_, data.f_48406_)).toList();
            // Forest must hold exactly one monster entry, the werewolf with weight 10 and values 1
            // and 1; plains must hold none, so any further monster spawn fails this.
            assertEquals(category == Biome.BiomeCategory.FOREST ? List.of(List.of(EntityInit.WEREWOLF.get(), 10, 1, 1)) : List.of(), spawns);
        }
    }

    /**
     * The armor list must hold at least four items ordered head, chest, legs, feet; item i goes
     * into slots[i].
     */
    private static void wear(Player player, List<? extends Item> armor) {
        EquipmentSlot[] slots = {HEAD, CHEST, LEGS, FEET};
        for (int i = 0; i < 4; i++)
            player.m_8061_(slots[i], new ItemStack(armor.get(i)));
    }

    @Test
    void noviceArmor() {
        List<GenericArmorItem> armor = ItemInit.NOVICE_ARMOR.getArmor();
        ServerLevel level = new ServerLevel();
        ServerPlayer player = new ServerPlayer(level);
        wear(player, armor);
        for (GenericArmorItem piece : armor) {
            assertInstanceOf(NoviceArmorItem.class, piece);
            assertSame(BeastHunterMaterial.NOVICE, piece.m_40401_());
            // Each piece sits in the slot given by its own m_40402_, confirming the list order
            // matches the slots wear uses.
            assertSame(piece, player.m_6844_(piece.m_40402_()).m_41720_());
        }
        assertTrue(ItemInit.NOVICE_ARMOR.isWearingSet(player));
        // Game time 40 is a multiple of 20 when the helmet's tick runs; no result of this call is
        // asserted.
        level.setGameTime(40);
        armor.get(0).onArmorTick(player.m_6844_(HEAD), level, player);
        // Swapping the boots for another item, or emptying the slot, must both break the set.
        player.m_8061_(FEET, new ItemStack(Items.f_42412_));
        assertFalse(ItemInit.NOVICE_ARMOR.isWearingSet(player));
        player.m_8061_(FEET, ItemStack.f_41583_);
        assertFalse(ItemInit.NOVICE_ARMOR.isWearingSet(player));

        // The helmet runs the set bonus on the server when the game time is a multiple of 20.
        MobEffect effect = new MobEffect();
        // A separate helmet whose supplier gives a 200-tick instance of a fresh effect, so the
        // test can see whether the bonus was applied.
        GenericArmorItem helmet = new GenericArmorItem("novice", BeastHunterMaterial.NOVICE, HEAD, new Item.Properties(), () -> new MobEffectInstance(effect, 200));
        List<Boolean> applied = new ArrayList<>();
        for (long time : new long[]{39, 40}) {
            for (Player wearer : List.of(new ServerPlayer(new ServerLevel()), new LocalPlayer(new ClientLevel()))) {
                wearer.f_19853_.setGameTime(time);
                // The other three slots get the novice chestplate, pants and boots.
                wear(wearer, List.of(helmet, armor.get(1), armor.get(2), armor.get(3)));
                helmet.onArmorTick(wearer.m_6844_(HEAD), wearer.f_19853_, wearer);
                applied.add(wearer.m_21023_(effect));
            }
        }
        // Entries run time 39 server, 39 client, 40 server, 40 client, so only 40 on the server
        // applies the effect.
        assertEquals(List.of(false, false, true, false), applied);

        // The renderer registered for NoviceArmorItem must be a NoviceArmorRenderer.
        GeoArmorRenderer<?> renderer = assertInstanceOf(NoviceArmorRenderer.class, GeoArmorRenderer.getRenderer(NoviceArmorItem.class));
        List<String> bones = List.of("armorHead", "armorBody", "armorRightArm", "armorLeftArm", "armorRightLeg", "armorLeftLeg", "armorRightBoot", "armorLeftBoot");
        assertEquals(bones, List.of(renderer.headBone, renderer.bodyBone, renderer.rightArmBone, renderer.leftArmBone, renderer.rightLegBone, renderer.leftLegBone, renderer.rightBootBone, renderer.leftBootBone));
        // Each worn piece is drawn by the novice renderer, which finds all eight bones in geo/novice_armor.geo.json
        wear(player, armor);
        // The boots slot was emptied above, which is why the set is worn again before this loop.
        for (GenericArmorItem piece : armor) {
            ItemStack worn = player.m_6844_(piece.m_40402_());
            // Looking up by each worn item's class must return the very same renderer instance.
            assertSame(renderer, GeoArmorRenderer.getRenderer(((GenericArmorItem) worn.m_41720_()).getClass()));
            // render must return the bones in the same order as the bones list.
            assertEquals(bones, renderer.render(player, worn).stream().map(GeoBone::getName).toList());
        }
    }
}
