/*
 * Syncs base Entity state from the morphed entity onto any render. It copies f_19797_ and a set of
 * fields each tick, together with the value of m_20182_ through m_146884_, and four setter calls
 * and two fields each frame.
 */
package com.fenmevio.nyfsmorphs.client.entitymorph.syncer.syncers;

import com.fenmevio.nyfsmorphs.client.entitymorph.syncer.EntityMorphRenderSyncer;
import com.fenmevio.nyfsmorphs.morph.EntityMorph;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public final class NormalEntityMorphRenderSyncer extends EntityMorphRenderSyncer<Entity> {

	public NormalEntityMorphRenderSyncer() {
		super(Entity.class);
	}

	@Override
	protected boolean isMatch(LivingEntity morphed, Entity render, EntityMorph<?> entityMorph) {
		// Matches every render, including a null one, which the default instance check on Entity
		// would reject.
		return true;
	}

	@Override
	public void applyTick(LivingEntity morphed, Entity render, EntityMorph<Entity> entityMorph) {
		render.f_19797_ = morphed.f_19797_;
		// Goes through the setter m_146884_ rather than copying a field, and runs between the
		// f_19797_ copy and the remaining field copies.
		render.m_146884_(morphed.m_20182_());
		render.f_19790_ = morphed.f_19790_;
		render.f_19791_ = morphed.f_19791_;
		render.f_19792_ = morphed.f_19792_;
		render.f_19854_ = morphed.f_19854_;
		render.f_19855_ = morphed.f_19855_;
		render.f_19856_ = morphed.f_19856_;
		render.f_19787_ = morphed.f_19787_;
		render.f_19867_ = morphed.f_19867_;
		render.f_19798_ = morphed.f_19798_;
	}

	@Override
	public void applyFrame(LivingEntity morphed, Entity render, EntityMorph<Entity> entityMorph) {
		render.m_146926_(morphed.m_146909_());
		render.m_146922_(morphed.m_146908_());
		// The morphed entity's f_20883_ is a LivingEntity field, but the setter m_5618_ is called
		// on the render as a plain Entity, so it works for any render type.
		render.m_5618_(morphed.f_20883_);
		render.m_5616_(morphed.m_6080_());
		render.f_19860_ = morphed.f_19860_;
		render.f_19859_ = morphed.f_19859_;
	}

}
