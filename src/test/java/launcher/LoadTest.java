package launcher;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fenmevio.nyfsbeasts.init.EntityInit;
import com.fenmevio.nyfsbeasts.init.FeatureInit;
import com.fenmevio.nyfsbeasts.init.MorphInit;
import com.fenmevio.nyfsbeasts.morph.WereWolfMorph;
import com.fenmevio.nyfsmorphs.init.NMMorphInit;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.item.Item;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.Cancelable;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.RegistryObject;
import org.junit.jupiter.api.Test;

/**
 * Loading the mods through the launcher fills the registries; the event bus and
 * registry rules that loading rests on.
 */
class LoadTest {
    /**
     * Every path is looked up under the nyfsbeasts namespace, and the message names both the
     * registry and the path, so a failure shows which entry is missing.
     */
    private static void assertHolds(IForgeRegistry<?> registry, String... paths) {
        for (String path : paths)
            assertTrue(registry.containsKey(new ResourceLocation("nyfsbeasts", path)), registry.getRegistryName() + " holds " + path);
    }

    /**
     * Finds a registry by its full name among all ForgeRegistry instances; orElseThrow fails the
     * test with NoSuchElementException when no registry has that name.
     */
    private static IForgeRegistry<?> registry(String name) {
        return ForgeRegistry.getRegistries().stream().filter(r -> r.getRegistryName().toString().equals(name)).findFirst().orElseThrow();
    }

    @Test
    void loadingFillsTheRegistries() {
        // A client load, so client-only subscribers and the renderer events run too; a later call
        // in the same JVM returns at once without loading again.
        Launcher.load(true);
        assertHolds(ForgeRegistries.ITEMS, "darkwolf", "firewolf", "waterwolf", "earthwolf", "beast_hunter_crossbow", "silver_ore",
                "trophy_stand", "silver_ingot", "werewolf_spawn_egg", "silver_nugget", "silver_sword", "novice_helmet",
                "novice_chestplate", "novice_pants", "novice_boots", "silver_tipped_arrow");
        assertHolds(ForgeRegistries.BLOCKS, "silver_ore", "trophy_stand");
        assertHolds(ForgeRegistries.ENTITIES, "werewolf", "silver_tipped_arrow_entity");
        assertHolds(ForgeRegistries.POI_TYPES, "beast_hunter");
        assertHolds(ForgeRegistries.PROFESSIONS, "beast_hunter");
        assertHolds(registry("minecraft:worldgen/configured_feature"), "silver_ore");
        assertHolds(registry("minecraft:worldgen/placed_feature"), "silver_ore");
        // The registry object and its holder must give back the very same instance, not merely an
        // equal one.
        assertSame(FeatureInit.PLACED_SILVER_ORE.get(), FeatureInit.PLACED_SILVER_ORE.getHolder().get().m_203334_());
        assertInstanceOf(WereWolfMorph.class, NMMorphInit.getRegistry().getValue(new ResourceLocation("nyfsbeasts", "werewolf")));
        // Looking the morph up by the registry object's own id must return the identical instance
        // that the registry object holds.
        assertSame(MorphInit.WEREWOLF.get(), NMMorphInit.getRegistry().getValue(MorphInit.WEREWOLF.getId()));
        // WereWolf.createAttributes puts its 35 under f_22277_ (follow range, as the zombie's do);
        // max health stays the monster default.
        AttributeSupplier werewolf = DefaultAttributes.m_22297_(EntityInit.WEREWOLF.get());
        assertEquals(35, werewolf.m_22245_(Attributes.f_22277_));
        assertEquals(20, werewolf.m_22245_(Attributes.f_22276_));
        // The spawn rule registered with it lets werewolves spawn at full-moon night only.
        ServerLevel level = new ServerLevel();
        // 18000 ticks into day 0 is its midnight and 6000 is its noon, so both checks fall on the
        // same day and only night against day changes the result.
        level.m_8615_(18000);
        assertTrue(SpawnPlacements.m_21759_(EntityInit.WEREWOLF.get(), level, MobSpawnType.NATURAL, BlockPos.f_121853_, new Random()));
        level.m_8615_(6000);
        assertFalse(SpawnPlacements.m_21759_(EntityInit.WEREWOLF.get(), level, MobSpawnType.NATURAL, BlockPos.f_121853_, new Random()));
    }

    @Cancelable
    static class Ping extends Event {
    }

    @Test
    void busRunsByPriorityAndCancelSkipsTheRest() {
        IEventBus bus = new EventBus();
        List<String> seen = new ArrayList<>();
        // Added first, but at NORMAL priority it runs after HIGH, which cancels the event, so this
        // listener never runs.
        bus.addListener((Ping e) -> seen.add("normal"));
        bus.addListener(EventPriority.HIGH, (Ping e) -> {
            seen.add("high");
            e.setCanceled(true);
        });
        bus.addListener(EventPriority.HIGHEST, (Ping e) -> seen.add("highest"));
        // Registered through an annotated object with receiveCanceled, so it still runs after HIGH
        // has canceled the event.
        bus.register(new Object() {
            @SubscribeEvent(priority = EventPriority.LOWEST, receiveCanceled = true)
            public void lowest(Ping e) {
                seen.add("lowest");
            }
        });
        // post returns true because the event ends up canceled.
        assertTrue(bus.post(new Ping()));
        // Trace: HIGHEST adds "highest", HIGH adds "high" and cancels, NORMAL is skipped, and
        // LOWEST still adds "lowest" because it receives canceled events.
        assertEquals(List.of("highest", "high", "lowest"), seen);
        // No listener is registered for a plain Event, and it cannot be canceled, so post returns
        // false.
        assertFalse(bus.post(new Event()));
        assertThrows(UnsupportedOperationException.class, () -> new Event().setCanceled(true));
    }

    @Test
    void genericListenerGetsOnlyItsType() {
        IEventBus bus = new EventBus();
        List<Object> seen = new ArrayList<>();
        // The listener is bound to AttachCapabilitiesEvent with String as its generic type, so the
        // bus compares each event's generic type before calling it.
        bus.addGenericListener(String.class, (AttachCapabilitiesEvent<String> e) -> seen.add(e.getObject()));
        // An Integer-typed event does not match the String listener, so it never reaches it.
        bus.post(new AttachCapabilitiesEvent<>(Integer.class, 1));
        bus.post(new AttachCapabilitiesEvent<>(String.class, "s"));
        assertEquals(List.of("s"), seen);
    }

    @Test
    void registryObjectThrowsUntilRegistered() {
        // The DeferredRegister is never registered with a mod bus, so this object is never filled.
        RegistryObject<Item> item = DeferredRegister.create(ForgeRegistries.ITEMS, "loadtest").register("thing", () -> new Item(new Item.Properties()));
        assertFalse(item.isPresent());
        assertThrows(NullPointerException.class, item::get);
    }
}
