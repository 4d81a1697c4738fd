package com.fenmevio.nyfsbeasts.relocated.dev._100media.capabilitysyncer.core;

import net.minecraft.nbt.Tag;
import net.minecraftforge.common.util.INBTSerializable;

/**
 * Callers should choose limited or full data explicitly. The single-argument Forge methods fall
 * back to full data.
 */
public interface INBTSavable<T extends Tag> extends INBTSerializable<T>
{
    /**
     * @deprecated Use {@link #serializeNBT(boolean)} instead.
     */
    @Override
    @Deprecated
    default T serializeNBT()
    {
        // Writes full data, not the limited set.
        return this.serializeNBT(false);
    }

    /**
     * Serializes the capability data.
     *
     * @param withLimitedData whether only limited data should be written
     */
    T serializeNBT(boolean withLimitedData);

    /**
     * @deprecated Use {@link #deserializeNBT(Tag, boolean)} instead.
     */
    @Override
    @Deprecated
    default void deserializeNBT(T nbt)
    {
        // Reads full data, matching serializeNBT().
        this.deserializeNBT(nbt, false);
    }

    /**
     * Deserializes the capability data.
     *
     * @param withLimitedData whether only limited data should be read
     */
    void deserializeNBT(T nbt, boolean withLimitedData);
}
