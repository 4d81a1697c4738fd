/*
 * Extends the base status packet by writing a capability key after the id and data. On receipt,
 * the client looks that key up among capabilities attached through CapabilityAttacher to choose
 * which capability gets the data. The server builds the packet from a live capability. register
 * wires write, read and handle into a channel.
 */
package com.fenmevio.nyfsbeasts.relocated.dev._100media.capabilitysyncer.network;

import com.fenmevio.nyfsbeasts.relocated.dev._100media.capabilitysyncer.core.CapabilityAttacher;
import com.fenmevio.nyfsbeasts.relocated.dev._100media.capabilitysyncer.core.EntityCapability;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.network.simple.SimpleChannel;

/**
 * Status packet that names its capability by the key it was attached under, so one packet class
 * serves every entity capability.
 */
public class SimpleEntityCapabilityStatusPacket extends EntityCapabilityStatusPacket
{
    private final ResourceLocation capabilityKey;

    public SimpleEntityCapabilityStatusPacket(int entityId, ResourceLocation capabilityKey, EntityCapability capability)
    {
        // Serializes at construction with savingToDisk false, so changes made to the capability
        // after this are not carried.
        this(entityId, capabilityKey, capability.serializeNBT(false));
    }

    private SimpleEntityCapabilityStatusPacket(int entityId, ResourceLocation capabilityKey, CompoundTag tag)
    {
        super(entityId, tag);
        this.capabilityKey = capabilityKey;
    }

    /**
     * The id must be unique on the channel; NMNetworkHandler passes 0.
     */
    public static void register(SimpleChannel channel, int id)
    {
        channel.registerMessage(id, SimpleEntityCapabilityStatusPacket.class, SimpleEntityCapabilityStatusPacket::write, SimpleEntityCapabilityStatusPacket::read, SimpleEntityCapabilityStatusPacket::handle);
    }

    public static SimpleEntityCapabilityStatusPacket read(FriendlyByteBuf buf)
    {
        // Read in the order write puts them: id, data, key.
        int entityId = buf.m_130242_();
        CompoundTag tag = buf.m_130260_();
        return new SimpleEntityCapabilityStatusPacket(entityId, buf.m_130281_(), tag);
    }

    @Override
    public void write(FriendlyByteBuf buf)
    {
        super.write(buf);
        buf.m_130085_(this.capabilityKey);
    }

    @Override
    protected LazyOptional<?> getCapability(Entity entity)
    {
        Capability<?> capability = CapabilityAttacher.getCapabilityByKey(this.capabilityKey);
        // A key the client has never attached under yields empty, so handle skips the packet.
        return capability == null ? LazyOptional.empty() : entity.getCapability(capability);
    }
}
