/*
 * Provides a Geo player model for a morph that also supplies the first-person arm. The
 * constructors chain down to the four-argument one, which copies hand offsets and bone names from
 * a Properties builder. Only when enableArmBone is set does it point at a separate hand geometry
 * file. The arm callbacks run in the order pre, renderArmActually, post, and pre and post bracket
 * the draw by setting and clearing the shared static renderingArm flag. Textures come from the
 * player's variant through NMClientUtil.
 */
package com.fenmevio.nyfsbeasts.events.client.model;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Vector3f;
import com.fenmevio.nyfsbeasts.relocated.com.fenmevio.nyfsgl.client.GeoRenderingUtil;
import com.fenmevio.nyfsbeasts.relocated.com.fenmevio.nyfsgl.client.model.SimpleGeoPlayerModel;
import com.fenmevio.nyfsbeasts.relocated.com.fenmevio.nyfsgl.client.renderer.GeoModelCache;
import com.fenmevio.nyfsbeasts.relocated.com.fenmevio.nyfsgl.client.renderer.GeoPlayerRenderer;
import com.fenmevio.nyfsbeasts.relocated.com.fenmevio.nyfsgl.client.renderer.IGeoArmProvider;
import com.fenmevio.nyfsmorphs.client.util.NMClientUtil;

import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.HumanoidArm;

import org.jetbrains.annotations.Nullable;

import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.geo.render.built.GeoBone;
import software.bernie.geckolib3.renderers.geo.GeoEntityRenderer;

public class MorphHandModel<T extends IAnimatable> extends SimpleGeoPlayerModel<T> implements IGeoArmProvider<T>
{
	private final ResourceLocation armModel;
	private final String name;
	private final Vector3f handTranslation;
	private final Vector3f handRotation;
	private final String namespace;
	// True while the first-person arm is being rendered
	public static boolean renderingArm = false;
	private final String rightHand;
	private final String leftHand;

	public MorphHandModel(String namespace, String name)
	{
		this(namespace, name, new Properties());
	}

	public MorphHandModel(String namespace, String name, Properties<?> properties)
	{
		this(namespace, name, properties, false);
	}

	public MorphHandModel(String namespace, String name, Properties<?> properties, boolean enableArmBone)
	{
		super(namespace, name, properties);

		this.namespace = namespace;
		this.name = name;
		// The hand geometry always lives under the "nyfsbeasts" namespace at
		// "geo/<name>_hand.geo.json"; for example, name "werewolf" gives
		// nyfsbeasts:geo/werewolf_hand.geo.json. A null value means no arm bone is offered.
		this.armModel = enableArmBone ? new ResourceLocation("nyfsbeasts", "geo/" + name + "_hand.geo.json") : null;

		// handTranslation and handRotation stay null unless the builder set them, so callers of
		// the getters must allow for null.
		this.handTranslation = properties.handTranslation;
		this.handRotation = properties.handRotation;
		this.rightHand = properties.rightHand;
		this.leftHand = properties.leftHand;
	}

	@Override
	public ResourceLocation getTextureLocation(T animatable, @Nullable AbstractClientPlayer player)
	{
		return NMClientUtil.getVariantTextureLocation(namespace, player, name);
	}

	@Nullable
	@Override
	public GeoBone getArmBone(AbstractClientPlayer abstractClientPlayer, HumanoidArm humanoidArm, T t, GeoPlayerRenderer<T> geoPlayerRenderer)
	{
		// Returns null when the arm bone is disabled. Otherwise it fetches the cached hand model
		// and takes its "rightArm" bone, returning null if that bone is absent.
		return armModel == null ? null : GeoModelCache.getModel(armModel).getBone("rightArm").orElse(null);
	}

	@Override
	public void preRenderArmCallback(AbstractClientPlayer player, PoseStack stack, int packedLightIn, float equippedProgress, float swingProgress, float partialTicks, HumanoidArm side, T animatable, GeoPlayerRenderer<T> renderer, GeoBone armBone)
	{
		IGeoArmProvider.super.preRenderArmCallback(player, stack, packedLightIn, equippedProgress, swingProgress, partialTicks, side, animatable, renderer, armBone);
		// Set after the parent callback, so the flag only becomes true once the default setup is
		// done; postRenderArmCallback clears it.
		renderingArm = true;
	}

	@Override
	public void renderArmActually(AbstractClientPlayer player, PoseStack stack, VertexConsumer consumer, int packedLightIn, T animatable, GeoPlayerRenderer<T> renderer, GeoBone armBone)
	{
		// Draws the bone and all its children with the player's packed overlay, computed with 0 as
		// the second argument, and with all four colour factors at 1.
		GeoRenderingUtil.renderRecursively(armBone, stack, consumer, packedLightIn, GeoEntityRenderer.getPackedOverlay(player, 0), 1, 1, 1, 1);
	}

	@Override
	public void postRenderArmCallback(AbstractClientPlayer player, PoseStack stack, int packedLightIn, float equippedProgress, float swingProgress, float partialTicks, HumanoidArm side, T animatable, GeoPlayerRenderer<T> renderer, GeoBone armBone)
	{
		IGeoArmProvider.super.postRenderArmCallback(player, stack, packedLightIn, equippedProgress, swingProgress, partialTicks, side, animatable, renderer, armBone);
		// Clearing the flag here pairs with preRenderArmCallback, so other rendering sees false
		// outside the arm pass.
		renderingArm = false;
	}

	public Vector3f getHandTranslation()
	{
		return handTranslation;
	}

	public Vector3f getHandRotation()
	{
		return handRotation;
	}

	public String getRightHand()
	{
		return rightHand;
	}

	public String getLeftHand()
	{
		return leftHand;
	}


	/**
	 * Acts as a fluent builder whose self type T lets subclass builders chain these setters and
	 * keep their own type, since each setter returns getSelf(). The bone names default to
	 * "rightHand" and "leftHand", and handBoneNames replaces both at once.
	 */
	public static class Properties<T extends Properties<T>> extends SimpleGeoPlayerModel.Properties<T>
	{
		protected Vector3f handTranslation;
		protected Vector3f handRotation;
		protected String rightHand = "rightHand";
		protected String leftHand = "leftHand";

		public T handTranslation(Vector3f translation)
		{
			this.handTranslation = translation;
			return getSelf();
		}

		public T handRotation(Vector3f rotation)
		{
			this.handRotation = rotation;
			return getSelf();
		}

		public T handBoneNames(String rightHand, String leftHand) {
			this.rightHand = rightHand;
			this.leftHand = leftHand;
			return getSelf();
		}
	}
}
