/*
 * Morph whose size, eye height, maximum health, sounds and names come from a lazily supplied
 * entity type. Size and eye height are read from a cached entity that MorphUtil provides for the
 * morphed entity, and hurt and death sounds come from reflectively calling LivingEntity methods on
 * that cached entity. Sound data given through the properties takes priority; only when it is the
 * shared default does the class build and cache its own.
 */
package com.fenmevio.nyfsmorphs.morph;

import com.fenmevio.nyfsmorphs.client.util.NMClientUtil;
import com.fenmevio.nyfsmorphs.sound.MorphSoundData;
import com.fenmevio.nyfsmorphs.util.MorphUtil;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.function.Supplier;

import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityDimensions;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraftforge.fml.util.ObfuscationReflectionHelper;

import org.jetbrains.annotations.NotNull;

public class EntityMorph<T extends Entity> extends Morph {

    /**
     * Looked up once at class load, by the names m_7975_ (taking a DamageSource) and m_5592_ (no
     * arguments), then called through invoke.
     */
    protected static final Method GET_HURT_SOUND_METHOD = ObfuscationReflectionHelper.findMethod(LivingEntity.class, "m_7975_", DamageSource.class);
    protected static final Method GET_DEATH_SOUND_METHOD = ObfuscationReflectionHelper.findMethod(LivingEntity.class, "m_5592_");

    protected final Supplier<EntityType<T>> entityTypeSupplier;
    /**
     * Null until getMorphSoundData first falls through to createEntityMorphSoundData; afterwards
     * reused for every entity using this morph.
     */
    protected MorphSoundData cachedSoundData;

    public EntityMorph(Supplier<EntityType<T>> entityTypeSupplier, Properties<?> properties) {
        super(properties);
        this.entityTypeSupplier = entityTypeSupplier;
    }

    public Supplier<EntityType<T>> getEntityTypeSupplier() {
        return entityTypeSupplier;
    }

    protected T getCachedEntity(LivingEntity morphed) {
        return MorphUtil.getCachedEntity(morphed, this);
    }

    public void broadcastEntityMorphEvent(LivingEntity morphed, int eventId) {
        // Only when morphed.f_19853_.f_46443_ is true is the event handed to
        // NMClientUtil.handleEntityMorphEvent; otherwise the call does nothing.
        if (morphed.f_19853_.f_46443_)
            NMClientUtil.handleEntityMorphEvent(morphed, eventId);
    }

    @Override
    public EntityDimensions getDimensions(LivingEntity entity) {
        // Computed by the cached entity for the morphed entity's m_20089_() value, so the result
        // follows the morphed entity, not the cached entity's own state.
        return getCachedEntity(entity).m_6972_(entity.m_20089_());
    }

    @Override
    public float getEyeHeight(LivingEntity entity) {
        return getCachedEntity(entity).m_20236_(entity.m_20089_());
    }

    @Override
    protected float getMaxHealth() {
        // A type with no default attribute supplier gives 0; otherwise its f_22276_ attribute
        // value is returned as a float.
        AttributeSupplier attributeSupplier = DefaultAttributes.m_22297_((EntityType<? extends LivingEntity>) entityTypeSupplier.get());
        return attributeSupplier == null ? 0 : (float) attributeSupplier.m_22245_(Attributes.f_22276_);
    }

    @NotNull
    @Override
    public MorphSoundData getMorphSoundData() {
        MorphSoundData morphSoundData = super.getMorphSoundData();
        // Reference comparison: any sound data other than the shared DEFAULT instance wins over
        // the entity-derived sounds.
        if (morphSoundData != MorphSoundData.DEFAULT)
            return morphSoundData;
        if (cachedSoundData == null)
            cachedSoundData = createEntityMorphSoundData();
        return cachedSoundData;
    }

    protected MorphSoundData createEntityMorphSoundData() {
        return MorphSoundData.builder()
                .deathSound((entity, random) -> {
                    Entity cachedEntity = getCachedEntity(entity);
                    // If the cached entity is not a LivingEntity no death sound is given; hurt
                    // sounds below follow the same rule.
                    return cachedEntity instanceof LivingEntity livingEntity ? (SoundEvent) invoke(GET_DEATH_SOUND_METHOD, livingEntity) : null;
                })
                .hurtSound((entity, random, damageSource) -> {
                    Entity cachedEntity = getCachedEntity(entity);
                    return cachedEntity instanceof LivingEntity livingEntity ? (SoundEvent) invoke(GET_HURT_SOUND_METHOD, livingEntity, damageSource) : null;
                })
                .build();
    }

    protected static <T> T invoke(Method method, Object obj, Object... args) {
        try {
            // Checked reflection failures are rethrown wrapped in RuntimeException; the result is
            // cast unchecked to whatever type the caller expects.
            return (T) method.invoke(obj, args);
        } catch (IllegalAccessException | InvocationTargetException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public String getDescriptionId() {
        return entityTypeSupplier.get().m_20675_();
    }

    @Override
    public Component getDescription() {
        return entityTypeSupplier.get().m_20676_();
    }
}
