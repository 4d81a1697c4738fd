package com.fenmevio.nyfsmorphs.capability;

import com.fenmevio.nyfsbeasts.relocated.dev._100media.capabilitysyncer.core.LivingEntityCapability;
import com.fenmevio.nyfsbeasts.relocated.dev._100media.capabilitysyncer.network.EntityCapabilityStatusPacket;
import com.fenmevio.nyfsbeasts.relocated.dev._100media.capabilitysyncer.network.SimpleEntityCapabilityStatusPacket;
import com.fenmevio.nyfsmorphs.event.MorphEvent;
import com.fenmevio.nyfsmorphs.init.NMMorphInit;
import com.fenmevio.nyfsmorphs.morph.Morph;
import com.fenmevio.nyfsmorphs.network.NMNetworkHandler;
import com.fenmevio.nyfsmorphs.util.HMMTagUtil;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityDimensions;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.network.simple.SimpleChannel;

import org.jetbrains.annotations.Nullable;

/**
 * Per-entity capability holding the current morph, its variant, the NBT data an entity morph's
 * cached entity is loaded with, and an optional dimensions override that wins over the morph's
 * size.
 */
public class MorphHolder extends LivingEntityCapability {

    @Nullable
    private Morph currentMorph;
    @Nullable
    private String currentVariant;
    @Nullable
    private CompoundTag entityMorphNbtData;
    @Nullable
    private EntityDimensions dimensionsOverride;

    public MorphHolder(LivingEntity living) {
        super(living);
    }

    @Nullable
    public Morph getCurrentMorph() {
        return this.currentMorph;
    }

    @Nullable
    public String getCurrentVariant() {
        return this.currentVariant;
    }

    @Nullable
    public CompoundTag getEntityMorphNbtData() {
        return this.entityMorphNbtData;
    }

    @Nullable
    public EntityDimensions getDimensionsOverride() {
        return this.dimensionsOverride;
    }

    /**
     * Sets the morph with no variant. A null morph clears it.
     */
    public void setCurrentMorph(@Nullable Morph morph, boolean sync) {
        setCurrentMorph(morph, null, sync);
    }

    public void setCurrentMorph(@Nullable Morph morph, @Nullable String variant, boolean sync) {
        // The event can cancel the change or alter its target and variant, so the values applied
        // below come from the event, not from the arguments.
        MorphEvent morphEvent = new MorphEvent(this.livingEntity, this.currentMorph, this.currentVariant, morph, variant);
        if (MinecraftForge.EVENT_BUS.post(morphEvent))
            return;
        this.currentMorph = morphEvent.getTargetMorph();
        this.currentVariant = morphEvent.getTargetVariant();
        // The size event then reads the new morph.
        this.livingEntity.m_6210_();
        if (sync) updateTracking();
    }

    public void setEntityMorphNbtData(@Nullable CompoundTag entityMorphNbtData, boolean sync) {
        this.entityMorphNbtData = entityMorphNbtData;
        if (sync) updateTracking();
    }

    @Override
    public CompoundTag serializeNBT(boolean savingToDisk) {
        // An empty morph, variant or data writes no key. The override is always written, as an
        // empty tag when there is none.
        CompoundTag nbt = new CompoundTag();
        if (this.currentMorph != null)
            nbt.m_128359_("CurrentMorph", this.currentMorph.getRegistryName().toString());
        if (this.currentVariant != null)
            nbt.m_128359_("CurrentVariant", this.currentVariant);
        if (this.entityMorphNbtData != null)
            nbt.m_128365_("EntityMorphNbtData", this.entityMorphNbtData);
        nbt.m_128365_("DimensionsOverride", HMMTagUtil.createDimensionsTag(this.dimensionsOverride));
        return nbt;
    }

    /**
     * A missing key clears its value, so a tag from an empty holder resets everything. The size is
     * refreshed afterwards.
     */
    @Override
    public void deserializeNBT(CompoundTag nbt, boolean readingFromDisk) {
        // 8 is the string tag type, 10 the compound type
        this.currentMorph = nbt.m_128425_("CurrentMorph", 8) ? NMMorphInit.getRegistry().getValue(new ResourceLocation(nbt.m_128461_("CurrentMorph"))) : null;
        this.currentVariant = nbt.m_128425_("CurrentVariant", 8) ? nbt.m_128461_("CurrentVariant") : null;
        this.entityMorphNbtData = nbt.m_128425_("EntityMorphNbtData", 10) ? nbt.m_128469_("EntityMorphNbtData") : null;
        this.dimensionsOverride = HMMTagUtil.getDimensions(nbt.m_128469_("DimensionsOverride"));
        this.livingEntity.m_6210_();
    }

    @Override
    public EntityCapabilityStatusPacket createUpdatePacket() {
        return new SimpleEntityCapabilityStatusPacket(this.livingEntity.m_142049_(), MorphHolderAttacher.MORPH_HOLDER_RL, this);
    }

    @Override
    public SimpleChannel getNetworkChannel() {
        return NMNetworkHandler.INSTANCE;
    }
}
