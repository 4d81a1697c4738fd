package com.fenmevio.nyfsmorphs.client.entitymorph.syncer.syncers;

import com.fenmevio.nyfsmorphs.client.entitymorph.syncer.EntityMorphRenderSyncer;
import com.fenmevio.nyfsmorphs.common.HMMEntityMorphEventIds;
import com.fenmevio.nyfsmorphs.morph.EntityMorph;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.animal.IronGolem;
import net.minecraftforge.common.MinecraftForge;

public final class IronGolemEntityMorphRenderSyncer extends EntityMorphRenderSyncer<IronGolem> {

	public IronGolemEntityMorphRenderSyncer() {
		super(IronGolem.class);
		MinecraftForge.EVENT_BUS.register(this);
	}

	@Override
	public void handleEntityMorphEvent(LivingEntity morphed, IronGolem ironGolem, EntityMorph<IronGolem> entityMorph, int eventId) {
		super.handleEntityMorphEvent(morphed, ironGolem, entityMorph, eventId);
		switch (eventId) {
			// The attack event sets the counter to 10. Other event ids are ignored.
			case HMMEntityMorphEventIds.IRON_GOLEM_ATTACK -> ironGolem.f_28830_ = 10;
		}
	}

	@Override
	public void applyTick(LivingEntity morphed, IronGolem ironGolem, EntityMorph<IronGolem> entityMorph) {
		// Counts down once per tick and stops at 0, so the attack event lasts 10 ticks.
		if (ironGolem.f_28830_ > 0) {
			ironGolem.f_28830_--;
		}
	}

}
