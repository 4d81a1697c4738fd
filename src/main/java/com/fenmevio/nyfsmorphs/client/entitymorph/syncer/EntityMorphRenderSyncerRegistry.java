/*
 * Keeps a static list of syncers and passes each tick, frame and morph event to all of them in
 * registration order. Each syncer decides through its own match check whether to act.
 */
package com.fenmevio.nyfsmorphs.client.entitymorph.syncer;

import com.fenmevio.nyfsmorphs.morph.EntityMorph;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class EntityMorphRenderSyncerRegistry {

	/**
	 * Registration order is application order, so a later syncer overwrites any field an earlier
	 * one set. A syncer added twice runs twice, since duplicates are not filtered.
	 */
	private final static List<EntityMorphRenderSyncer<?>> SYNCERS = new ArrayList<>();

	public synchronized static void registerSyncer(EntityMorphRenderSyncer<?> syncer) {
		SYNCERS.add(syncer);
	}

	public static void syncAllTick(LivingEntity morphed, Entity render, EntityMorph<?> entityMorph) {
		// With an empty list, nothing happens.
		SYNCERS.forEach(syncer -> syncer.applyTickIfMatch(morphed, render, entityMorph));
	}

	public static void syncAllFrame(LivingEntity morphed, Entity render, EntityMorph<?> entityMorph) {
		SYNCERS.forEach(syncer -> syncer.applyFrameIfMatch(morphed, render, entityMorph));
	}

	public static void handleEntityMorphEvent(LivingEntity morphed, Entity render, EntityMorph<?> entityMorph, int eventId) {
		SYNCERS.forEach(syncer -> syncer.handleEntityMorphEventIfMatch(morphed, render, entityMorph, eventId));
	}

}
