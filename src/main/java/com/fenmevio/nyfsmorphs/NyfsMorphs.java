/*
 * Entry point of the nyfsmorphs mod. Its constructor wires the registries and event listeners,
 * while static handlers on the mod bus register network handling during common setup and the
 * entity morph render syncers during client setup.
 */
package com.fenmevio.nyfsmorphs;

import com.fenmevio.nyfsmorphs.capability.AnimationHolderAttacher;
import com.fenmevio.nyfsmorphs.capability.MorphHolderAttacher;
import com.fenmevio.nyfsmorphs.client.entitymorph.syncer.EntityMorphRenderSyncerRegistry;
import com.fenmevio.nyfsmorphs.client.entitymorph.syncer.syncers.BatEntityMorphRenderSyncer;
import com.fenmevio.nyfsmorphs.client.entitymorph.syncer.syncers.ChickenEntityMorphRenderSyncer;
import com.fenmevio.nyfsmorphs.client.entitymorph.syncer.syncers.IronGolemEntityMorphRenderSyncer;
import com.fenmevio.nyfsmorphs.client.entitymorph.syncer.syncers.ItemEntityMorphRenderSyncer;
import com.fenmevio.nyfsmorphs.client.entitymorph.syncer.syncers.LivingEntityMorphRenderSyncer;
import com.fenmevio.nyfsmorphs.client.entitymorph.syncer.syncers.NormalEntityMorphRenderSyncer;
import com.fenmevio.nyfsmorphs.init.NMAnimationInit;
import com.fenmevio.nyfsmorphs.init.NMMorphInit;
import com.fenmevio.nyfsmorphs.network.NMNetworkHandler;

import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod("nyfsmorphs")
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class NyfsMorphs {
    public static final String MODID = "nyfsmorphs";

    public NyfsMorphs() {
        IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
        // The morph and animation registries hook onto the mod bus during construction, before any
        // setup event fires.
        NMMorphInit.MORPHS.register(modBus);
        NMAnimationInit.ANIMATIONS.register(modBus);
        // The Forge-bus listeners and both capability attachers are set up from the constructor,
        // because this class's automatic subscription covers only the mod bus.
        NMCommonForgeEvents.register();
        MorphHolderAttacher.register();
        AnimationHolderAttacher.register();
    }

    @SubscribeEvent
    public static void onCommonSetup(FMLCommonSetupEvent event) {
        // Network registration waits for common setup, which runs after construction on both
        // client and server.
        NMNetworkHandler.register();
    }

    /**
     * Client setup fires once, on the client only, so each render syncer is registered once. The
     * general syncers come first, so the type-specific ones run after them.
     */
    @SubscribeEvent
    public static void onClientSetup(FMLClientSetupEvent event) {
        EntityMorphRenderSyncerRegistry.registerSyncer(new NormalEntityMorphRenderSyncer());
        EntityMorphRenderSyncerRegistry.registerSyncer(new LivingEntityMorphRenderSyncer());
        EntityMorphRenderSyncerRegistry.registerSyncer(new BatEntityMorphRenderSyncer());
        EntityMorphRenderSyncerRegistry.registerSyncer(new ChickenEntityMorphRenderSyncer());
        EntityMorphRenderSyncerRegistry.registerSyncer(new IronGolemEntityMorphRenderSyncer());
        EntityMorphRenderSyncerRegistry.registerSyncer(new ItemEntityMorphRenderSyncer());
    }
}
