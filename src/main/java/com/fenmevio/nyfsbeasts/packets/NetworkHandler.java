package com.fenmevio.nyfsbeasts.packets;

import com.fenmevio.nyfsbeasts.NyfsBeasts;
import com.fenmevio.nyfsbeasts.relocated.dev._100media.capabilitysyncer.network.SimpleEntityCapabilityStatusPacket;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

/**
 * This mod's channel. Both sides must report the same protocol version to connect.
 */
public class NetworkHandler {
    private static final String PROTOCOL_VERSION = "1";
    public static final SimpleChannel INSTANCE = NetworkRegistry.newSimpleChannel(new ResourceLocation(NyfsBeasts.MODID, "main"), () -> PROTOCOL_VERSION, PROTOCOL_VERSION::equals, PROTOCOL_VERSION::equals);

    /**
     * Registers the packet that keeps the beast holder in step on clients.
     */
    public static void register() {
        SimpleEntityCapabilityStatusPacket.register(INSTANCE, 0);
    }
}
