/*
 * Updates the f_28226_ to f_28230_ fields of a Chicken render each tick, driven by groundOrFlying
 * on the morphed entity.
 */
package com.fenmevio.nyfsmorphs.client.entitymorph.syncer.syncers;

import com.fenmevio.nyfsmorphs.client.entitymorph.syncer.EntityMorphRenderSyncer;
import com.fenmevio.nyfsmorphs.morph.EntityMorph;

import net.minecraft.util.Mth;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.animal.Chicken;
import net.minecraft.world.entity.player.Player;

public final class ChickenEntityMorphRenderSyncer extends EntityMorphRenderSyncer<Chicken> {

	public ChickenEntityMorphRenderSyncer() {
		super(Chicken.class);
	}

	@Override
	public void applyTick(LivingEntity morphed, Chicken chicken, EntityMorph<Chicken> entityMorph) {
		// Parsed as (player && flag) || m_20096_(). A non-player morphed entity therefore depends
		// only on its own m_20096_().
		final boolean groundOrFlying = morphed instanceof Player player &&
				player.m_150110_().f_35935_ || morphed.m_20096_();
		// Saves the current values into f_28228_ and f_28229_ before they change, so both old and
		// new values are available.
		chicken.f_28228_ = chicken.f_28227_;
		chicken.f_28229_ = chicken.f_28226_;
		// Moves by -0.3 per tick when groundOrFlying and by +1.2 otherwise, then clamps to 0 to 1.
		// From 0, a single tick with groundOrFlying false reaches 1.0.
		chicken.f_28227_ += (groundOrFlying ? -1.0F : 4.0F) * 0.3F;
		chicken.f_28227_ = Mth.m_14036_(chicken.f_28227_, 0.0F, 1.0F);
		// When groundOrFlying is false, f_28230_ is raised to at least 1.0 and then scaled to 0.9,
		// so f_28226_ grows by 1.8. When it is true, the value only decays, for example from 0.9
		// to 0.81.
		if (!groundOrFlying && chicken.f_28230_ < 1.0F) {
			chicken.f_28230_ = 1.0F;
		}
		chicken.f_28230_ *= 0.9F;
		chicken.f_28226_ += chicken.f_28230_ * 2.0F;
	}

}
