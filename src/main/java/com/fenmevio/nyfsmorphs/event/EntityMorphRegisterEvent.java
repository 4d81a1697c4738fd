/*
 * Cancelable Forge event that carries an entity type together with the EntityMorph and registry
 * name proposed for it. The entity type is fixed, while listeners can swap the morph or registry
 * name through the setters before the poster reads them back.
 */
package com.fenmevio.nyfsmorphs.event;

import com.fenmevio.nyfsmorphs.morph.EntityMorph;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraftforge.eventbus.api.Cancelable;
import net.minecraftforge.eventbus.api.Event;

@Cancelable
public class EntityMorphRegisterEvent extends Event {
    private final EntityType<?> entityType;
    /**
     * Left non-final, like registryName, so a listener can replace the proposed morph.
     */
    private EntityMorph<?> entityMorph;
    private ResourceLocation registryName;


    public EntityMorphRegisterEvent(EntityType<?> entityType, EntityMorph<?> entityMorph, ResourceLocation registryName) {
        this.entityType = entityType;
        this.entityMorph = entityMorph;
        this.registryName = registryName;
    }

    public EntityType<?> getEntityType() {
        return entityType;
    }

    public EntityMorph<?> getEntityMorph() {
        return entityMorph;
    }

    public void setEntityMorph(EntityMorph<?> entityMorph) {
        this.entityMorph = entityMorph;
    }

    public ResourceLocation getRegistryName() {
        return registryName;
    }

    public void setRegistryName(ResourceLocation registryName) {
        this.registryName = registryName;
    }

}
