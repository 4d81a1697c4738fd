package com.fenmevio.nyfsmorphs.sound;

import net.minecraft.world.entity.LivingEntity;

/**
 * Accessor for an entity's ambient sound time.
 */
public interface IAmbientSoundHolder {
    static IAmbientSoundHolder get(LivingEntity entity) {
        // Unchecked cast: throws ClassCastException if the entity does not implement this
        // interface.
        return (IAmbientSoundHolder) entity;
    }

    int getAmbientSoundTime();

    void setAmbientSoundTime(int time);
}
