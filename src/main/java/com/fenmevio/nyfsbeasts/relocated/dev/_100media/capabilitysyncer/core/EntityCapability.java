package com.fenmevio.nyfsbeasts.relocated.dev._100media.capabilitysyncer.core;

import com.fenmevio.nyfsbeasts.relocated.dev._100media.capabilitysyncer.network.EntityCapabilityStatusPacket;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.network.PacketDistributor;
import net.minecraftforge.network.simple.SimpleChannel;

/**
 * Base class for capability data tied to one entity and stored as a CompoundTag. Changes made on
 * the server reach the clients through updateTracking.
 */
public abstract class EntityCapability implements INBTSavable<CompoundTag>
{
    /**
     * The entity this data belongs to. It never changes for the life of the capability.
     */
    protected final Entity entity;

    protected EntityCapability(Entity entity)
    {
        this.entity = entity;
    }

    /**
     * Builds the packet that carries this capability's current data to a client.
     */
    public abstract EntityCapabilityStatusPacket createUpdatePacket();

    /**
     * The channel the update packet is sent on; it must have the packet registered.
     */
    public abstract SimpleChannel getNetworkChannel();

    /**
     * Sends the current data to every client tracking the entity and, for a player, to the player
     * itself. Only the server sends; on a client copy the call does nothing.
     */
    public void updateTracking()
    {
        if (this.entity.f_19853_.f_46443_)
            return;
        this.getNetworkChannel().send(PacketDistributor.TRACKING_ENTITY_AND_SELF.with(() -> this.entity), this.createUpdatePacket());
    }
}
