/*
 * Cancelable living-entity event describing a morph change: the entity's current morph and
 * variant, and the target morph and variant, all of which may be null. Only the target pair can be
 * changed by listeners.
 */
package com.fenmevio.nyfsmorphs.event;

import com.fenmevio.nyfsmorphs.morph.Morph;

import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.Cancelable;

import org.jetbrains.annotations.Nullable;

@Cancelable
public class MorphEvent extends LivingEvent {
    @Nullable
    private final Morph current;
    @Nullable
    private final String currentVariant;
    /**
     * Mutable, unlike current and currentVariant, so a listener can redirect the change to another
     * morph or to null.
     */
    @Nullable
    private Morph target;
    @Nullable
    private String targetVariant;

    public MorphEvent(LivingEntity entity, @Nullable Morph current, @Nullable String currentVariant, @Nullable Morph target, @Nullable String targetVariant) {
        super(entity);
        this.current = current;
        this.currentVariant = currentVariant;
        this.target = target;
        this.targetVariant = targetVariant;
    }

    @Nullable
    public Morph getCurrentMorph() {
        return current;
    }

    @Nullable
    public String getCurrentVariant() {
        return currentVariant;
    }

    /**
     * Changes only the morph; the target variant stays as it was unless setTargetVariant is also
     * called.
     */
    public void setTarget(@Nullable Morph target) {
        this.target = target;
    }

    @Nullable
    public Morph getTargetMorph() {
        return target;
    }

    public void setTargetVariant(@Nullable String targetVariant) {
        this.targetVariant = targetVariant;
    }

    @Nullable
    public String getTargetVariant() {
        return targetVariant;
    }
}
