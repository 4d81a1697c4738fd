package com.fenmevio.nyfsmorphs.util;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.EntityDimensions;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * NBT data util specifically for HMM.
 */
public class HMMTagUtil {
    /**
     * Creates a compound tag representing the given entity dimensions.
     *
     * If {@code dimensions} is {@code null}, the resulting tag will be empty rather than {@code null}.
     */
    @NotNull
    public static CompoundTag createDimensionsTag(@Nullable EntityDimensions dimensions) {
        // A null input gives an empty tag, which getDimensions turns back into null.
        if (dimensions == null) {
            return new CompoundTag();
        }
        CompoundTag tag = new CompoundTag();
        // These keys must match the ones read in getDimensions.
        tag.m_128350_("Width", dimensions.f_20377_);
        tag.m_128350_("Height", dimensions.f_20378_);
        tag.m_128379_("Fixed", dimensions.f_20379_);
        return tag;
    }

    /**
     * Returns {@code null} if the given tag is {@code null} or has no "Width" entry. Otherwise, it reads
     * the entries written by {@link #createDimensionsTag(EntityDimensions)}.
     */
    @Nullable
    public static EntityDimensions getDimensions(@Nullable CompoundTag tag) {
        // Only "Width" is checked, so the empty tag written for null dimensions reads back as
        // null.
        if (tag == null || !tag.m_128441_("Width")) {
            return null;
        }
        return new EntityDimensions(
                tag.m_128457_("Width"),
                tag.m_128457_("Height"),
                tag.m_128471_("Fixed")
        );
    }
}
