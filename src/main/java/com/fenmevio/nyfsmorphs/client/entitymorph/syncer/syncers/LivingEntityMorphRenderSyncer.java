/*
 * Mirrors a morphed living entity onto a LivingEntity render. Each tick it copies a group of
 * fields, the items in both hands and the FEET, LEGS, CHEST and HEAD slots, and the values read
 * through several getter and setter pairs. Each frame it copies four fields only.
 */
package com.fenmevio.nyfsmorphs.client.entitymorph.syncer.syncers;

import com.fenmevio.nyfsmorphs.client.entitymorph.syncer.EntityMorphRenderSyncer;
import com.fenmevio.nyfsmorphs.morph.EntityMorph;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;

public final class LivingEntityMorphRenderSyncer extends EntityMorphRenderSyncer<LivingEntity> {

	public LivingEntityMorphRenderSyncer() {
		super(LivingEntity.class);
	}

	@Override
	public void applyTick(LivingEntity morphed, LivingEntity livingEntity, EntityMorph<LivingEntity> entityMorph) {
		livingEntity.f_19787_ = morphed.f_19787_;
		livingEntity.f_19867_ = morphed.f_19867_;
		livingEntity.f_20925_ = morphed.f_20925_;
		livingEntity.f_20924_ = morphed.f_20924_;
		livingEntity.f_20923_ = morphed.f_20923_;
		livingEntity.f_20919_ = morphed.f_20919_;
		// Runs the frame copy inside the tick as well, so those four fields are also current right
		// after every tick.
		applyFrame(morphed, livingEntity, entityMorph);
		livingEntity.f_20916_ = morphed.f_20916_;
		livingEntity.f_19864_ = morphed.f_19864_;
		livingEntity.f_20911_ = morphed.f_20911_;
		livingEntity.f_20913_ = morphed.f_20913_;
		livingEntity.f_20921_ = morphed.f_20921_;
		livingEntity.f_20920_ = morphed.f_20920_;
		livingEntity.m_6842_(morphed.m_20145_());
		livingEntity.f_19850_ = morphed.f_19850_;
		// Copied only when present. If the morphed entity has no value, the render keeps whatever
		// it had before, rather than being cleared.
		if (morphed.m_21257_().isPresent()) {
			livingEntity.m_21250_(morphed.m_21257_().get());
		}
		livingEntity.m_21008_(InteractionHand.MAIN_HAND, morphed.m_21120_(InteractionHand.MAIN_HAND));
		livingEntity.m_21008_(InteractionHand.OFF_HAND, morphed.m_21120_(InteractionHand.OFF_HAND));
		livingEntity.m_8061_(EquipmentSlot.FEET, morphed.m_6844_(EquipmentSlot.FEET));
		livingEntity.m_8061_(EquipmentSlot.LEGS, morphed.m_6844_(EquipmentSlot.LEGS));
		livingEntity.m_8061_(EquipmentSlot.CHEST, morphed.m_6844_(EquipmentSlot.CHEST));
		livingEntity.m_8061_(EquipmentSlot.HEAD, morphed.m_6844_(EquipmentSlot.HEAD));
		// Read through m_21256_ rather than from the morphed entity's f_20937_ field.
		livingEntity.f_20937_ = morphed.m_21256_();
		livingEntity.m_20124_(morphed.m_20089_());
		livingEntity.m_20282_(morphed.m_6069_());
		livingEntity.m_20256_(morphed.m_20184_());
		// Set last, after every other field and slot copy.
		livingEntity.m_21153_(morphed.m_21223_());
	}

	@Override
	public void applyFrame(LivingEntity morphed, LivingEntity livingEntity, EntityMorph<LivingEntity> entityMorph) {
		livingEntity.f_20883_ = morphed.f_20883_;
		livingEntity.f_20884_ = morphed.f_20884_;
		livingEntity.f_20885_ = morphed.f_20885_;
		livingEntity.f_20886_ = morphed.f_20886_;
	}

}
