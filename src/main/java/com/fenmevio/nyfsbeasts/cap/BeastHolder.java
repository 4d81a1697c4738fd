/*
 * A per-entity capability that holds a variant name and a lycan flag, saves them to NBT and sends
 * them over the mod's network channel. Each setter changes its field and then calls the inherited
 * updateTracking, so state changes made outside the setters skip that call.
 */
package com.fenmevio.nyfsbeasts.cap;

import com.fenmevio.nyfsbeasts.packets.NetworkHandler;
import com.fenmevio.nyfsbeasts.relocated.dev._100media.capabilitysyncer.core.EntityCapability;
import com.fenmevio.nyfsbeasts.relocated.dev._100media.capabilitysyncer.network.EntityCapabilityStatusPacket;
import com.fenmevio.nyfsbeasts.relocated.dev._100media.capabilitysyncer.network.SimpleEntityCapabilityStatusPacket;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.network.simple.SimpleChannel;

public class BeastHolder extends EntityCapability {

    /**
     * null means no variant has been set, and in that case the variant is left out of the saved
     * tag.
     */
    private String variant = null;
    private boolean isLycan = false;

    public BeastHolder(Entity entity) {
        super(entity);
    }

    public boolean isLycan() {
        return isLycan;
    }

    public void setLycan(boolean lycan) {
        isLycan = lycan;
        updateTracking();
    }

    public String getVariant() {
        return variant;
    }

    public void setVariant(String variant) {
        this.variant = variant;
        updateTracking();
    }

    @Override
    public CompoundTag serializeNBT(boolean savingToDisk) {
        CompoundTag tag = new CompoundTag();
        if (this.variant != null) {
            tag.m_128359_("variant", this.variant);
        }
        tag.m_128379_("isLycan", isLycan);
        return tag;
    }


    @Override
    public void deserializeNBT(CompoundTag nbt, boolean readingFromDisk) {
        // When the key is missing, the current variant is kept rather than cleared, so a tag
        // without a variant does not reset one that was set earlier.
        if (nbt.m_128441_("variant")) {
            this.variant = nbt.m_128461_("variant");
        }
        // serializeNBT always writes isLycan, so it is read back without a presence check.
        this.isLycan = nbt.m_128471_("isLycan");
    }

    @Override
    public EntityCapabilityStatusPacket createUpdatePacket() {
        // The packet carries the entity's m_142049_ value, BEAST_HOLDER_RL and this holder, which
        // ties the data to one entity and one capability.
        return new SimpleEntityCapabilityStatusPacket(entity.m_142049_(), BeastHolderAttacher.BEAST_HOLDER_RL, this);
    }
    

    @Override
    public SimpleChannel getNetworkChannel() {
        return NetworkHandler.INSTANCE;
    }
}
