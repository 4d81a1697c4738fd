package com.fenmevio.nyfsbeasts.relocated.dev._100media.capabilitysyncer.network;

import com.fenmevio.nyfsbeasts.relocated.dev._100media.capabilitysyncer.core.INBTSavable;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.network.NetworkEvent;

/**
 * Carries an entity's id and one capability's data to the client, where the data is loaded into
 * the same capability on the client copy of that entity.
 */
public abstract class EntityCapabilityStatusPacket
{
    protected final int entityId;
    protected final CompoundTag tag;

    protected EntityCapabilityStatusPacket(int entityId, CompoundTag tag)
    {
        this.entityId = entityId;
        this.tag = tag;
    }

    public void write(FriendlyByteBuf buf)
    {
        buf.m_130130_(this.entityId);
        buf.m_130079_(this.tag);
    }

    /**
     * The capability on the client copy of the entity that receives this packet's data.
     */
    protected abstract LazyOptional<?> getCapability(Entity entity);

    /**
     * An entity the client level does not hold, or one without the capability, is skipped.
     */
    @SuppressWarnings("unchecked")
    public void handle(Supplier<NetworkEvent.Context> context)
    {
        context.get().enqueueWork(() -> {
            ClientLevel level = Minecraft.m_91087_().f_91073_;
            Entity entity = level == null ? null : level.m_6815_(this.entityId);
            if (entity != null)
                getCapability(entity).ifPresent(cap -> ((INBTSavable<CompoundTag>) cap).deserializeNBT(this.tag, false));
        });
        context.get().setPacketHandled(true);
    }
}
