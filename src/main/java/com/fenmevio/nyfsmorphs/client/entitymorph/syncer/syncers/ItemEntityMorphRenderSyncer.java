/*
 * Each tick, raises the f_31985_ field of an ItemEntity render by one.
 */
package com.fenmevio.nyfsmorphs.client.entitymorph.syncer.syncers;

import com.fenmevio.nyfsmorphs.client.entitymorph.syncer.EntityMorphRenderSyncer;
import com.fenmevio.nyfsmorphs.morph.EntityMorph;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;

public final class ItemEntityMorphRenderSyncer extends EntityMorphRenderSyncer<ItemEntity> {

	public ItemEntityMorphRenderSyncer() {
		super(ItemEntity.class);
	}

	@Override
	public void applyTick(LivingEntity morphed, ItemEntity itemEntity, EntityMorph<ItemEntity> entityMorph) {
		// A render holding -32768 keeps that value. Any other value, negatives included, rises by
		// one per tick.
		if (itemEntity.f_31985_ != -32768) {
			itemEntity.f_31985_++;
		}
	}

}
