/*
 * Sets up the mod when it loads. The constructor attaches the deferred registries and listeners to
 * the mod event bus. Common setup then registers network messages and queues the villager work. A
 * static data-gathering handler hands the recipe, sound, loot, model, block-state and language
 * providers to the data generator. Registration happens in the constructor so that each deferred
 * registry is attached before the bus fires its registry events.
 */
package com.fenmevio.nyfsbeasts;

import com.fenmevio.nyfsbeasts.cap.BeastHolderAttacher;
import com.fenmevio.nyfsbeasts.datagen.ModBlockStateProvider;
import com.fenmevio.nyfsbeasts.datagen.ModItemModelProvider;
import com.fenmevio.nyfsbeasts.datagen.ModLangProvider;
import com.fenmevio.nyfsbeasts.datagen.ModLootTableProvider;
import com.fenmevio.nyfsbeasts.datagen.ModRecipeProvider;
import com.fenmevio.nyfsbeasts.datagen.ModSoundProvider;
import com.fenmevio.nyfsbeasts.init.BlockInit;
import com.fenmevio.nyfsbeasts.init.EntityInit;
import com.fenmevio.nyfsbeasts.init.FeatureInit;
import com.fenmevio.nyfsbeasts.init.ItemInit;
import com.fenmevio.nyfsbeasts.init.MorphInit;
import com.fenmevio.nyfsbeasts.init.StructureInit;
import com.fenmevio.nyfsbeasts.init.TagInit;
import com.fenmevio.nyfsbeasts.init.VillagerInit;
import com.fenmevio.nyfsbeasts.packets.NetworkHandler;

import net.minecraft.data.DataGenerator;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.forge.event.lifecycle.GatherDataEvent;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import software.bernie.geckolib3.GeckoLib;

@Mod(NyfsBeasts.MODID)
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class NyfsBeasts {

    public static final String MODID = "nyfsbeasts";
    private static final Logger LOGGER = LogManager.getLogger();
    
    public NyfsBeasts() {
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();

        // commonSetup runs after the registry events, so the villager setup it queues can refer to
        // registered objects.
        modEventBus.addListener(this::commonSetup);

        // Puts this instance on the game-wide bus, which is separate from the mod bus used for
        // lifecycle and registry events.
        MinecraftForge.EVENT_BUS.register(this);

        // GeckoLib is initialized first, ahead of the registries whose content includes GeckoLib
        // armor models and renderers.
        GeckoLib.initialize();
        EntityInit.ENTITIES.register(modEventBus);
        ItemInit.ITEMS.register(modEventBus);
        BlockInit.BLOCKS.register(modEventBus);
        VillagerInit.POINT_OF_INTEREST_TYPES.register(modEventBus);
        VillagerInit.VILLAGER_PROFESSIONS.register(modEventBus);
        StructureInit.STRUCTURES.register(modEventBus);
        FeatureInit.CONFIGURED_FEATURES.register(modEventBus);
        FeatureInit.PLACED_FEATURES.register(modEventBus);
        MorphInit.MORPHS.register(modEventBus);
        // Tags and the capability attacher are set up by direct calls rather than through a
        // deferred register on the mod bus.
        TagInit.init();
        BeastHolderAttacher.register();
    }

    private void commonSetup(final FMLCommonSetupEvent event) {
        NetworkHandler.register();
        // enqueueWork defers the POI and trade setup to the main thread, because common setup can
        // run in parallel with other mods.
        event.enqueueWork(() -> {
            VillagerInit.registerBeastHunterPOI();
            VillagerInit.fillTradeData();
        });
    }

    /**
     * This handler is static and is found through the MOD-bus subscriber annotation on the class,
     * not through the instance registration in the constructor.
     */
    @SubscribeEvent
    public static void onGatherData(GatherDataEvent event) {
        DataGenerator gen = event.getGenerator();

        ExistingFileHelper efh = event.getExistingFileHelper();
        // Server data covers recipes, sounds and loot tables. Client data covers item models,
        // block states and the en_us language file. Each group runs only when the event asks for
        // that side.
        if (event.includeServer()) {
            gen.m_123914_(new ModRecipeProvider(gen));
            gen.m_123914_(new ModSoundProvider(gen, MODID, efh));
            gen.m_123914_(new ModLootTableProvider(gen));
        }
        if (event.includeClient()) {
            gen.m_123914_(new ModItemModelProvider(gen, efh));
            gen.m_123914_(new ModBlockStateProvider(gen, efh));
            gen.m_123914_(new ModLangProvider(gen, MODID, "en_us"));
        }
    }
}
