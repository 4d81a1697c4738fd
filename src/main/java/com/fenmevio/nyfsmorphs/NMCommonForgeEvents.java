/*
 * Listens on the Forge event bus to apply morph state to living entities: resizing them, setting
 * max health when they join a world, ending morph animations, and broadcasting a morph event for
 * attackers. None of the handlers are annotated subscribers, so register must run during setup for
 * any of them to receive events. Morph and animation state come from capabilities looked up
 * through MorphHolderAttacher and AnimationHolderAttacher. The update handler ends animations and
 * sends at most one tracking update per entity tick, whether one or both controllers changed.
 */
package com.fenmevio.nyfsmorphs;

import com.fenmevio.nyfsmorphs.animation.Animation;
import com.fenmevio.nyfsmorphs.animation.ControllerType;
import com.fenmevio.nyfsmorphs.capability.AnimationHolder;
import com.fenmevio.nyfsmorphs.capability.AnimationHolderAttacher;
import com.fenmevio.nyfsmorphs.capability.MorphHolderAttacher;
import com.fenmevio.nyfsmorphs.common.HMMEntityMorphEventIds;
import com.fenmevio.nyfsmorphs.morph.Morph;

import net.minecraft.world.entity.EntityDimensions;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Pose;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.entity.EntityEvent;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.entity.living.LivingEvent;

class NMCommonForgeEvents {
	static void register() {
		MinecraftForge.EVENT_BUS.addListener(NMCommonForgeEvents::onRegisterCommands);
		MinecraftForge.EVENT_BUS.addListener(NMCommonForgeEvents::onEntitySize);
		MinecraftForge.EVENT_BUS.addListener(NMCommonForgeEvents::onEntityJoinWorld);
		MinecraftForge.EVENT_BUS.addListener(NMCommonForgeEvents::onLivingUpdate);
		MinecraftForge.EVENT_BUS.addListener(NMCommonForgeEvents::onLivingAttack);
	}

	private static void onRegisterCommands(RegisterCommandsEvent event) {
		event.getDispatcher();
	}

	private static void onEntitySize(EntityEvent.Size event) {
		if (event.getEntity() instanceof LivingEntity entity) {
			MorphHolderAttacher.getMorphHolder(entity).ifPresent(morphHolder -> {
				EntityDimensions dimensions = morphHolder.getDimensionsOverride();
				Morph morph = morphHolder.getCurrentMorph();
				// Nothing changes unless there is a dimensions override or a current morph; the
				// override takes precedence when both exist.
				if (!(dimensions != null || morph != null)) return;
				float eyeHeight;
				if (dimensions != null) {
					// Eye height is 0.85 of the override's f_20378_, so 2.0 gives 1.7; when
					// crouching, that is scaled again by 0.85 to 1.445.
					eyeHeight = 0.85f * dimensions.f_20378_;
				} else {
					dimensions = morph.getDimensions(entity);
					eyeHeight = morph.getEyeHeight(entity);
				}
				float eyeHeightScale = event.getPose() == Pose.CROUCHING ? 0.85f : 1f;

				event.setNewSize(dimensions);
				event.setNewEyeHeight(eyeHeight * eyeHeightScale);
			});
		}
	}

	private static void onEntityJoinWorld(EntityJoinWorldEvent event) {
		if (event.getEntity() instanceof LivingEntity entity) {
			MorphHolderAttacher.getCurrentMorph(entity).ifPresent(morph -> morph.setMaxMorphHealth(entity));
		}
	}

	private static void onLivingUpdate(LivingEvent.LivingUpdateEvent event) {
		if (event.getEntity().f_19853_.f_46443_) return;
		LivingEntity entity = event.getEntityLiving();
		AnimationHolder animationHolder = AnimationHolderAttacher.getAnimationHolderUnwrap(entity);
		if (animationHolder == null) return;
		if (animationHolder.getCurrentMotionAnimation() == null && animationHolder.getCurrentAttackAnimation() == null)
			return;
		boolean shouldUpdate = updateAnimation(animationHolder, entity, ControllerType.MOTION);
		// This is a separate if so ATTACK is always evaluated, even after MOTION reports a change;
		// an || would skip clearing the attack animation.
		if (updateAnimation(animationHolder, entity, ControllerType.ATTACK)) shouldUpdate = true;
		if (shouldUpdate) animationHolder.updateTracking();
	}

	private static boolean updateAnimation(AnimationHolder animationHolder, LivingEntity entity,
										   ControllerType controllerType) {
		Animation animation = animationHolder.getCurrentAnimation(controllerType);
		if (animation == null) return false;
		// The animation is complete once its start tick plus its length reaches f_19797_; a start
		// of 100 and a length of 20 count as complete from 120 on.
		boolean animationCompleted = animationHolder.getAnimationStartTick(
				controllerType) + animation.getTotalAnimationTicks(entity) <= entity.f_19797_;
		Morph currentMorph = MorphHolderAttacher.getCurrentMorphUnwrap(entity);
		// An unfinished animation is also dropped if the current morph is not allowed for it;
		// returning true tells onLivingUpdate to send a tracking update.
		if (!animationCompleted && animation.isAllowedMorph(entity, currentMorph)) return false;
		animationHolder.setCurrentAnimation(null, controllerType, false, false);
		return true;
	}

	private static void onLivingAttack(LivingAttackEvent event) {
		if (event.getEntity().f_19853_.f_46443_) return;
		if (!(event.getSource().m_7639_() instanceof LivingEntity attacker)) return;
		MorphHolderAttacher.broadcastEntityMorphEvent(attacker, () -> EntityType.f_20460_, HMMEntityMorphEventIds.IRON_GOLEM_ATTACK);
	}
}
