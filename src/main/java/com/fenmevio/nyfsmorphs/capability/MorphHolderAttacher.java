/*
 * Gives static access to a MorphHolder capability on living entities and registers how that
 * capability is attached. Every lookup starts at getMorphHolder, which asks the entity for
 * MORPH_HOLDER_CAPABILITY. The Optional helpers resolve that LazyOptional and map it to the
 * holder's current morph or variant, and each Unwrap variant turns an empty result into null.
 * register hands the class and the attach callback to the base class, and attach then gives each
 * living entity its own MorphHolder, keyed by MORPH_HOLDER_RL.
 */
package com.fenmevio.nyfsmorphs.capability;

import com.mojang.datafixers.util.Pair;
import com.fenmevio.nyfsbeasts.relocated.dev._100media.capabilitysyncer.core.CapabilityAttacher;
import com.fenmevio.nyfsmorphs.morph.EntityMorph;
import com.fenmevio.nyfsmorphs.morph.Morph;
import com.fenmevio.nyfsmorphs.sound.MorphSoundData;

import java.util.Optional;
import java.util.function.Supplier;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityToken;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;

import org.jetbrains.annotations.Nullable;

public class MorphHolderAttacher extends CapabilityAttacher {

	/**
	 * Passed to registerCapability in register.
	 */
	private static final Class<MorphHolder>                      CAPABILITY_CLASS      = MorphHolder.class;
	/**
	 * The anonymous CapabilityToken subclass carries MorphHolder as its generic type, which the
	 * base class's getCapability receives.
	 */
	public static final  Capability<MorphHolder>                 MORPH_HOLDER_CAPABILITY  = getCapability(new CapabilityToken<>() {
	});
	/**
	 * Key that attach uses to attach each holder.
	 */
	public final static  ResourceLocation                        MORPH_HOLDER_RL = new ResourceLocation("nyfsmorphs",
	                                                                                                                    "morph_holder");

	@Nullable
	public static MorphHolder getMorphHolderUnwrap(LivingEntity livingEntity) {
		return getMorphHolder(livingEntity).orElse(null);
	}

	public static LazyOptional<MorphHolder> getMorphHolder(LivingEntity livingEntity) {
		return livingEntity.getCapability(MORPH_HOLDER_CAPABILITY);
	}

	public static Optional<Morph> getCurrentMorph(LivingEntity livingEntity) {
		// Empty when the entity has no holder and also when the holder reports a null morph,
		// because Optional.map treats a null result as empty.
		return getMorphHolder(livingEntity).resolve().map(MorphHolder::getCurrentMorph);
	}

	@Nullable
	public static Morph getCurrentMorphUnwrap(LivingEntity livingEntity) {
		return getCurrentMorph(livingEntity).orElse(null);
	}

	public static Optional<EntityMorph<?>> getCurrentEntityMorph(LivingEntity livingEntity) {
		// Any morph that is not an EntityMorph gives an empty result, even though the entity is
		// morphed.
		return getCurrentMorph(livingEntity).filter(m -> m instanceof EntityMorph).map(m -> (EntityMorph<?>) m);
	}

	@SuppressWarnings("all")
	public static <T extends Entity> Optional<EntityMorph<T>> getCurrentEntityMorph(LivingEntity livingEntity, Supplier<EntityType<T>> entityTypeSupplier) {
		// Matches only an EntityMorph whose entity type equals the supplied one, and both
		// suppliers are called on every check. For example, asking for the Bat type while the
		// current morph is an EntityMorph of another type gives empty. That equality is what the
		// unchecked cast to EntityMorph<T> rests on.
		return getCurrentMorph(livingEntity).filter(m -> m instanceof EntityMorph<?> entityMorph
				&& entityMorph.getEntityTypeSupplier().get().equals(entityTypeSupplier.get())).map(m -> (EntityMorph<T>) m);
	}

	public static <T extends Entity> void broadcastEntityMorphEvent(LivingEntity livingEntity, Supplier<EntityType<T>> entityTypeSupplier, int eventId) {
		// Nothing is broadcast unless the current morph is an EntityMorph of exactly this entity
		// type.
		getCurrentEntityMorph(livingEntity, entityTypeSupplier).ifPresent(entityMorph -> {
			entityMorph.broadcastEntityMorphEvent(livingEntity, eventId);
		});
	}

	public static void broadcastEntityMorphEvent(LivingEntity livingEntity, int eventId) {
		// Broadcasts for any EntityMorph, whatever its entity type.
		getCurrentEntityMorph(livingEntity).ifPresent(entityMorph -> {
			entityMorph.broadcastEntityMorphEvent(livingEntity, eventId);
		});
	}

	@Nullable
	public static EntityMorph<?> getCurrentEntityMorphUnwrap(LivingEntity livingEntity) {
		return getCurrentEntityMorph(livingEntity).orElse(null);
	}

	public static Optional<String> getCurrentVariant(LivingEntity livingEntity) {
		return getMorphHolder(livingEntity).resolve().map(MorphHolder::getCurrentVariant);
	}

	@Nullable
	public static String getCurrentVariantUnwrap(LivingEntity livingEntity) {
		return getCurrentVariant(livingEntity).orElse(null);
	}

	public static Optional<Pair<Morph, String>> getCurrentMorphVariantPair(LivingEntity livingEntity) {
		// Present whenever the holder exists, even if the morph or the variant it reports is null,
		// since both are passed into the pair unchanged.
		return getMorphHolder(livingEntity).resolve().map(morphHolder -> Pair.of(morphHolder.getCurrentMorph(), morphHolder.getCurrentVariant()));
	}

	@Nullable
	public static Pair<Morph, String> getCurrentMorphVariantPairUnwrap(LivingEntity livingEntity) {
		return getCurrentMorphVariantPair(livingEntity).orElse(null);
	}

	public static boolean isMorph(LivingEntity livingEntity, Morph morph) {
		// Compares by identity. An entity with no holder or no morph yields null here, so passing
		// a null morph returns true for it.
		return getCurrentMorphUnwrap(livingEntity) == morph;
	}

	public static boolean isMorph(LivingEntity livingEntity, TagKey<Morph> morphTag) {
		final Morph currentMorph = getCurrentMorphUnwrap(livingEntity);
		// A missing morph returns false before the tag test runs.
		return currentMorph != null && currentMorph.is(morphTag);
	}

	public static int getMorphSwingDuration(LivingEntity livingEntity) {
		// Returns -1 when there is no holder or no current morph.
		return getCurrentMorph(livingEntity).map(m -> m.getSwingDuration(livingEntity)).orElse(-1);
	}

	public static Optional<MorphSoundData> getMorphSoundData(LivingEntity livingEntity) {
		return getCurrentMorph(livingEntity).map(Morph::getMorphSoundData);
	}

	private static void attach(AttachCapabilitiesEvent<Entity> event, LivingEntity livingEntity) {
		// A new holder is built for each entity and given that entity.
		genericAttachCapability(event, new MorphHolder(livingEntity), MORPH_HOLDER_CAPABILITY, MORPH_HOLDER_RL);
	}

	@SuppressWarnings("unchecked")
	public static void register() {
		registerCapability(CAPABILITY_CLASS);
		// Attaches through attach to every LivingEntity, with getMorphHolder passed as the way to
		// read the holder back.
		registerEntityAttacher(LivingEntity.class, MorphHolderAttacher::attach, MorphHolderAttacher::getMorphHolder, true);
	}

}
