/*
 * Each tick on a Bat render, calls m_27456_(false), overriding whatever that state held since the
 * previous tick.
 */
package com.fenmevio.nyfsmorphs.client.entitymorph.syncer.syncers;

import com.fenmevio.nyfsmorphs.client.entitymorph.syncer.EntityMorphRenderSyncer;
import com.fenmevio.nyfsmorphs.morph.EntityMorph;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ambient.Bat;

public final class BatEntityMorphRenderSyncer extends EntityMorphRenderSyncer<Bat> {

	public BatEntityMorphRenderSyncer() {
		super(Bat.class);
	}

	@Override
	public void applyTick(LivingEntity morphed, Bat bat, EntityMorph<Bat> entityMorph) {
		bat.m_27456_(false);
	}

}
