/*
 * Renders a morphed player through a GeckoLib player renderer and draws held items at the model's
 * hand bones. render stores the main-hand and off-hand stacks, the texture and the buffer source
 * in fields, then calls super.render. renderRecursively reads those fields for each bone. It
 * dereferences bufferSource unconditionally, so it depends on render having run first. The model
 * provider must be a MorphHandModel, or the cast throws ClassCastException.
 */
package com.fenmevio.nyfsbeasts.events.client;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Vector3f;
import com.fenmevio.nyfsbeasts.events.client.model.MorphHandModel;
import com.fenmevio.nyfsbeasts.relocated.com.fenmevio.nyfsgl.client.renderer.GeoPlayerRenderer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.block.model.ItemTransforms;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;

import org.jetbrains.annotations.Nullable;

import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.geo.render.built.GeoBone;
import software.bernie.geckolib3.model.AnimatedGeoModel;

public class BaseMorphRenderer<T extends IAnimatable> extends GeoPlayerRenderer<T>
{
	private float scale;
	/**
	 * These public fields are overwritten on every render call and form the state that
	 * renderRecursively reads.
	 */
	public ItemStack mainHand;
	public ItemStack offHand;
	public ResourceLocation texture;
	public MultiBufferSource bufferSource;

	public BaseMorphRenderer(EntityRendererProvider.Context renderManager, AnimatedGeoModel<T> modelProvider, T animatable)
	{
		super(renderManager, modelProvider, animatable);
	}

	@Override
	public void render(AbstractClientPlayer player, T entity, float entityYaw, float partialTick, PoseStack matrixStack, MultiBufferSource buffer, int packedLight)
	{
		this.mainHand = player.m_6844_(EquipmentSlot.MAINHAND);
		this.offHand = player.m_6844_(EquipmentSlot.OFFHAND);
		this.texture = m_5478_(player);
		// The source is kept because renderRecursively needs a MultiBufferSource to draw items and
		// to get its own consumer, but it is only handed a single VertexConsumer.
		this.bufferSource = buffer;
		super.render(player, entity, entityYaw, partialTick, matrixStack, buffer, packedLight);
		// Only the hand fields are reset afterwards; texture and bufferSource keep their last values.
		this.mainHand = ItemStack.f_41583_;
		this.offHand = ItemStack.f_41583_;
	}

	@Override
	public void renderRecursively(GeoBone bone, PoseStack stack, VertexConsumer buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {

		MorphHandModel model = (MorphHandModel)this.getGeoModelProvider();
		Vector3f trans = model.getHandTranslation();
		Vector3f rot = model.getHandRotation();
		// Items are skipped when the model has no hand translation, or when render has not yet set
		// the buffer source and texture.
		if(trans!=null && this.bufferSource!=null && this.texture!=null)
		{
			float xOffset = trans.m_122239_();
			float yOffset = trans.m_122260_();
			float zOffset = trans.m_122269_();
			// These defaults apply only when the rotation is null. With the werewolf registration,
			// (-90, 0, 0) replaces them, so zRot becomes 0.
			float xRot = -90;
			float yRot = 0;
			float zRot = -90;
			if(rot!=null) {
				xRot = rot.m_122239_();
				yRot = rot.m_122260_();
				zRot = rot.m_122269_();
			}
			// Held items are drawn at the hand bones, mirrored on X for the left hand
			if (bone.getName().equals(model.getRightHand())) {
				if (this.mainHand != null) {
					stack.m_85836_();
					stack.m_85837_(xOffset, yOffset, zOffset);
					stack.m_85845_(Vector3f.f_122223_.m_122240_(xRot));
					stack.m_85845_(Vector3f.f_122225_.m_122240_(yRot));
					stack.m_85845_(Vector3f.f_122227_.m_122240_(zRot));
					Minecraft.m_91087_().m_91291_()
							.m_174269_(this.mainHand, ItemTransforms.TransformType.THIRD_PERSON_RIGHT_HAND, packedLight, packedOverlay, stack, this.bufferSource, 1);
					stack.m_85849_();
				}
			}
			if (bone.getName().equals(model.getLeftHand())) {
				if (this.offHand != null) {
					stack.m_85836_();
					// The X offset is negated, so (0.6, 1, 0) becomes (-0.6, 1, 0). The Y and Z
					// rotations use the constants f_122224_ and f_122226_, where the right hand
					// uses f_122225_ and f_122227_.
					stack.m_85837_(-xOffset, yOffset, zOffset);
					stack.m_85845_(Vector3f.f_122223_.m_122240_(xRot));
					stack.m_85845_(Vector3f.f_122224_.m_122240_(yRot));
					stack.m_85845_(Vector3f.f_122226_.m_122240_(zRot));
					Minecraft.m_91087_().m_91291_()
							.m_174269_(this.offHand, ItemTransforms.TransformType.THIRD_PERSON_LEFT_HAND, packedLight, packedOverlay, stack, this.bufferSource, 1);
					stack.m_85849_();
				}
			}
		}
		// Every bone is drawn with a consumer from bufferSource for texture, replacing whatever buffer
		// was passed in.
		buffer = bufferSource.m_6299_(RenderType.m_110473_(texture));

		super.renderRecursively(bone, stack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
	}

	@Nullable
	@Override
	public RenderType getCurrentRenderType() {
		// Uses the same RenderType factory as renderRecursively, applied to the texture of the
		// player currently being rendered.
		return RenderType.m_110473_(this.m_5478_(this.getCurrentRenderingPlayer()));
	}

}
