/*
 * Base for per-type hooks that copy state from a morphed living entity onto the entity used to
 * render it. Each public IfMatch method first calls isMatch, and only on a match casts and calls
 * its tick, frame or event hook. The hooks do nothing unless a subclass overrides them.
 */
package com.fenmevio.nyfsmorphs.client.entitymorph.syncer;

import com.fenmevio.nyfsmorphs.morph.EntityMorph;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public abstract class EntityMorphRenderSyncer<T extends Entity> {

	/**
	 * Checked by the default isMatch, and the type that the unchecked casts assume.
	 */
	protected final Class<T> entityClass;

	protected EntityMorphRenderSyncer(Class<T> entityClass) {
		this.entityClass = entityClass;
	}

	@SuppressWarnings("all")
	public void applyTickIfMatch(LivingEntity morphed, Entity render, EntityMorph<?> entityMorph) {
		if (isMatch(morphed, render, entityMorph)) {
			// The cast to T is not checked here. It holds because isMatch has just confirmed that
			// render is an instance of entityClass.
			applyTick(morphed, (T) render, (EntityMorph<T>) entityMorph);
		}
	}

	@SuppressWarnings("all")
	public void applyFrameIfMatch(LivingEntity morphed, Entity render, EntityMorph<?> entityMorph) {
		if (isMatch(morphed, render, entityMorph)) {
			applyFrame(morphed, (T) render, (EntityMorph<T>) entityMorph);
		}
	}

	@SuppressWarnings("all")
	public void handleEntityMorphEventIfMatch(LivingEntity morphed, Entity render, EntityMorph<?> entityMorph, int eventId) {
		if (isMatch(morphed, render, entityMorph)) {
			handleEntityMorphEvent(morphed, (T) render, (EntityMorph<T>) entityMorph, eventId);
		}
	}

	/**
	 * Default rule: only the render's class counts. morphed and entityMorph are passed so that
	 * overrides can use them.
	 */
	protected boolean isMatch(LivingEntity morphed, Entity render, EntityMorph<?> entityMorph) {
		return entityClass.isInstance(render);
	}

	public void applyTick(LivingEntity morphed, T render, EntityMorph<T> entityMorph) {
	}

	public void applyFrame(LivingEntity morphed, T render, EntityMorph<T> entityMorph) {
	}

	public void handleEntityMorphEvent(LivingEntity morphed, T render, EntityMorph<T> entityMorph, int eventId) {
	}

}
