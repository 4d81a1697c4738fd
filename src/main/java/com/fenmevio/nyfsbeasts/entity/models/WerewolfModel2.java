/*
 * Builds a seven-part werewolf mesh for player entities and poses it each frame. createBodyLayer
 * builds the mesh. The constructor keeps the seven top-level parts from the root it is given.
 * m_6973_ resets the arm and body state, applies the right-arm attack swing, applies the crouch or
 * standing offsets, then hands both arms to AnimationUtils.m_102082_. m_7695_ draws the seven
 * parts in turn. The pivot numbers given in createBodyLayer are repeated as literals in m_6973_
 * and setupAttackAnimation, so a pivot changed in one place must be changed in the others.
 */
package com.fenmevio.nyfsbeasts.entity.models;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.AnimationUtils;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.player.Player;

/**
 * T is bound to Player because m_6973_ passes its entity to setupAttackAnimation, which takes a
 * Player.
 */
public class WerewolfModel2<T extends Player> extends EntityModel<T> {
	/**
	 * Pairs the "nyfsbeasts"/"werewolfmodel2" resource location with the layer name "main"; it is
	 * public and static so other code can name this layer without an instance.
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(
			new ResourceLocation("nyfsbeasts", "werewolfmodel2"), "main");
	private final ModelPart rightleg;
	private final ModelPart leftleg;
	private final ModelPart body;
	private final ModelPart head;
	/**
	 * Unlike the other six parts this field is public, so code outside the class can read and move
	 * the right arm directly.
	 */
	public final ModelPart rightarm;
	private final ModelPart leftarm;
	private final ModelPart tail;

	/**
	 * The seven strings must match the top-level names used in createBodyLayer exactly; the ears
	 * and cube_r parts are built off these parts and get no fields of their own.
	 */
	public WerewolfModel2(ModelPart root) {
		this.rightleg = root.m_171324_("rightleg");
		this.leftleg = root.m_171324_("leftleg");
		this.body = root.m_171324_("body");
		this.head = root.m_171324_("head");
		this.rightarm = root.m_171324_("rightarm");
		this.leftarm = root.m_171324_("leftarm");
		this.tail = root.m_171324_("tail");
	}

	/**
	 * Each top-level part is made from partdefinition, and its extra angled cubes are made from
	 * that part, so they move with it. The left side copies the right side with the pivot x
	 * negated and each cube wrapped in m_171480_() before and m_171555_(false) after.
	 */
	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// The pivot (-3, 6.6772, 1.6814) is written back in m_6973_; when crouching, z becomes
		// 1.6814 + 3.9 = 5.5814 and y becomes 6.6772 + 0.2 = 6.8772.
		PartDefinition rightleg = partdefinition.m_171599_("rightleg", CubeListBuilder.m_171558_().m_171514_(32, 2)
				.m_171488_(-2.0F, 15.3228F, -4.6814F, 4.0F, 2.0F, 6.0F, new CubeDeformation(0.0F)).m_171514_(30, 61)
				.m_171488_(-1.0F, 16.0F, -6.0F, 1.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)).m_171514_(30, 61)
				.m_171488_(0.0F, 16.0F, -6.0F, 1.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)),
				PartPose.m_171419_(-3.0F, 6.6772F, 1.6814F));

		// This cube and cube_r2 form a mirrored pair at x = 1.5 and -1.5, yawed by -0.0436 and
		// 0.0436 rad (about 2.5 degrees) in opposite directions.
		rightleg.m_171599_("cube_r1", CubeListBuilder.m_171558_().m_171514_(30, 61)
				.m_171488_(-0.5F, -0.5F, -2.0F, 1.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(1.5F, 16.5F, -4.0F, 0.0F, -0.0436F, 0.0F));

		rightleg.m_171599_("cube_r2", CubeListBuilder.m_171558_().m_171514_(30, 61)
				.m_171488_(-0.5F, -0.5F, -2.0F, 1.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(-1.5F, 16.5F, -4.0F, 0.0F, 0.0436F, 0.0F));

		// The tilt of -0.7854 rad is 45 degrees; cube_r4 below tilts the other way by 0.6545 rad,
		// about 37.5 degrees.
		rightleg.m_171599_("cube_r3", CubeListBuilder.m_171558_().m_171514_(48, 7)
				.m_171488_(-2.0F, -7.0F, -7.5F, 4.0F, 9.0F, 4.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(0.0F, 8.2581F, 0.2194F, -0.7854F, 0.0F, 0.0F));

		rightleg.m_171599_("cube_r4", CubeListBuilder.m_171558_().m_171514_(48, 7)
				.m_171488_(-2.0F, -7.0F, -3.0F, 4.0F, 9.0F, 4.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(0.0F, 8.0963F, 0.1433F, 0.6545F, 0.0F, 0.0F));

		rightleg.m_171599_("cube_r5", CubeListBuilder.m_171558_().m_171514_(36, 10)
				.m_171488_(-1.5F, -6.5F, -1.5F, 3.0F, 7.0F, 3.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(0.0F, 15.3228F, -0.1814F, -0.1309F, 0.0F, 0.0F));

		PartDefinition leftleg = partdefinition.m_171599_("leftleg", CubeListBuilder.m_171558_().m_171514_(32, 2)
				.m_171480_().m_171488_(-2.0F, 15.3228F, -4.6814F, 4.0F, 2.0F, 6.0F, new CubeDeformation(0.0F)).m_171555_(false)
				.m_171514_(30, 61).m_171480_().m_171488_(-1.0F, 16.0F, -6.0F, 1.0F, 1.0F, 2.0F, new CubeDeformation(0.0F))
				.m_171555_(false).m_171514_(30, 61).m_171480_().m_171488_(0.0F, 16.0F, -6.0F, 1.0F, 1.0F, 2.0F,
						new CubeDeformation(0.0F))
				.m_171555_(false),
				PartPose.m_171419_(3.0F, 6.6772F, 1.6814F));

		leftleg.m_171599_("cube_r6",
				CubeListBuilder.m_171558_().m_171514_(30, 61).m_171480_()
						.m_171488_(-0.5F, -0.5F, -2.0F, 1.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(1.5F, 16.5F, -4.0F, 0.0F, -0.0436F, 0.0F));

		leftleg.m_171599_("cube_r7",
				CubeListBuilder.m_171558_().m_171514_(30, 61).m_171480_()
						.m_171488_(-0.5F, -0.5F, -2.0F, 1.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(-1.5F, 16.5F, -4.0F, 0.0F, 0.0436F, 0.0F));

		leftleg.m_171599_("cube_r8",
				CubeListBuilder.m_171558_().m_171514_(48, 7).m_171480_()
						.m_171488_(-2.0F, -7.0F, -7.5F, 4.0F, 9.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(0.0F, 8.2582F, 0.2194F, -0.7854F, 0.0F, 0.0F));

		leftleg.m_171599_("cube_r9",
				CubeListBuilder.m_171558_().m_171514_(48, 7).m_171480_()
						.m_171488_(-2.0F, -7.0F, -3.0F, 4.0F, 9.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(0.0F, 8.0963F, 0.1433F, 0.6545F, 0.0F, 0.0F));

		leftleg.m_171599_("cube_r10",
				CubeListBuilder.m_171558_().m_171514_(36, 10).m_171480_()
						.m_171488_(-1.5F, -6.5F, -1.5F, 3.0F, 7.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(0.0F, 15.3228F, -0.1814F, -0.1309F, 0.0F, 0.0F));

		// The body has no cubes of its own, so all its geometry is in cube_r11 and cube_r12 and
		// follows the body's rotation. The pivot y of -1.0499 is repeated in m_6973_.
		PartDefinition body = partdefinition.m_171599_("body", CubeListBuilder.m_171558_(),
				PartPose.m_171419_(0.0F, -1.0499F, 0.0119F));

		body.m_171599_("cube_r11", CubeListBuilder.m_171558_().m_171514_(26, 20)
				.m_171488_(-6.5F, -8.0F, -4.5F, 12.0F, 8.0F, 7.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(0.5F, -0.2456F, -0.1103F, 0.3927F, 0.0F, 0.0F));

		body.m_171599_("cube_r12", CubeListBuilder.m_171558_().m_171514_(30, 35)
				.m_171488_(-5.0F, -8.5F, -3.0F, 11.0F, 10.0F, 6.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(-0.5F, 7.7456F, 1.1103F, 0.2182F, 0.0F, 0.0F));

		// m_6973_ writes this pivot y of -6.8333 back each frame, or -6.8333 + 4.2 = -2.6333 when
		// crouching; the pivot z is never changed.
		PartDefinition head = partdefinition.m_171599_("head",
				CubeListBuilder.m_171558_().m_171514_(0, 39)
						.m_171488_(-3.5F, -4.1667F, -4.5F, 7.0F, 6.0F, 5.0F, new CubeDeformation(0.0F)).m_171514_(50, 2)
						.m_171488_(-1.5F, 0.8333F, -8.5F, 3.0F, 1.0F, 4.0F, new CubeDeformation(0.0F)).m_171514_(0, 33)
						.m_171488_(-2.0F, -1.1667F, -8.5F, 4.0F, 2.0F, 4.0F, new CubeDeformation(0.0F)),
				PartPose.m_171419_(0.0F, -6.8333F, -6.5984F));

		// Both ears are made from the head, so they follow its yaw. Their pivots are not exact
		// mirrors: -2.5 against 2.4516 in x, and -4.6667 against -4.4476 in y.
		PartDefinition rightear = head.m_171599_("rightear", CubeListBuilder.m_171558_(),
				PartPose.m_171419_(-2.5F, -4.6667F, -1.9016F));

		rightear.m_171599_("cube_r13",
				CubeListBuilder.m_171558_().m_171514_(58, 37)
						.m_171488_(-0.9564F, -2.499F, -0.5F, 2.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, -0.0436F));

		PartDefinition leftear = head.m_171599_("leftear", CubeListBuilder.m_171558_(),
				PartPose.m_171419_(2.4516F, -4.4476F, -1.9016F));

		leftear.m_171599_("cube_r14", CubeListBuilder.m_171558_().m_171514_(58, 37)
				.m_171480_().m_171488_(-1.0436F, -2.499F, -0.5F, 2.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(0.0436F, -0.001F, 0.0F, 0.0F, 0.0F, 0.0436F));

		// The three pivot numbers (-8, -6.9872, -3.0849) reappear in m_6973_ and
		// setupAttackAnimation, which rebuild the arm positions from them.
		PartDefinition rightarm = partdefinition.m_171599_("rightarm",
				CubeListBuilder.m_171558_().m_171514_(0, 50)
						.m_171488_(-2.0F, -0.0128F, -1.9151F, 4.0F, 10.0F, 4.0F, new CubeDeformation(0.0F)).m_171514_(32, 36)
						.m_171488_(-0.5F, 14.2299F, -6.4003F, 1.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)).m_171514_(48, 53)
						.m_171488_(-0.5F, 17.2299F, -5.4003F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.m_171419_(-8.0F, -6.9872F, -3.0849F));

		rightarm.m_171599_("cube_r15", CubeListBuilder.m_171558_().m_171514_(48, 53)
				.m_171488_(-0.5F, 3.0F, -0.4853F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(-1.0F, 14.2298F, -4.9151F, 0.0F, 0.0F, 0.0436F));

		rightarm.m_171599_("cube_r16", CubeListBuilder.m_171558_().m_171514_(48, 53)
				.m_171488_(-0.5F, 2.5F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(1.0F, 14.7299F, -4.9003F, 0.0F, 0.0F, -0.0436F));

		rightarm.m_171599_("cube_r17", CubeListBuilder.m_171558_().m_171514_(32, 36)
				.m_171488_(-0.5F, 0.0F, -0.4853F, 1.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(-1.0F, 14.2299F, -5.9151F, 0.0F, 0.0F, 0.0436F));

		rightarm.m_171599_("cube_r18", CubeListBuilder.m_171558_().m_171514_(32, 36)
				.m_171488_(-0.5F, 0.0F, -0.4853F, 1.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(1.0F, 14.2299F, -5.9151F, 0.0F, 0.0F, -0.0436F));

		rightarm.m_171599_("cube_r19", CubeListBuilder.m_171558_().m_171514_(16, 52)
				.m_171488_(-1.0F, -1.0F, -1.5F, 3.0F, 9.0F, 3.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(-0.5F, 9.6337F, 0.3172F, -0.7854F, 0.0F, 0.0F));

		PartDefinition leftarm = partdefinition.m_171599_("leftarm", CubeListBuilder.m_171558_().m_171514_(0, 50)
				.m_171480_().m_171488_(-2.0F, -0.0128F, -1.9151F, 4.0F, 10.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false)
				.m_171514_(32, 36).m_171480_()
				.m_171488_(-0.5F, 14.2299F, -6.4003F, 1.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false)
				.m_171514_(48, 53).m_171480_()
				.m_171488_(-0.5F, 17.2299F, -5.4003F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171419_(8.0F, -6.9872F, -3.0849F));

		leftarm.m_171599_("cube_r20", CubeListBuilder.m_171558_().m_171514_(48, 53).m_171480_()
				.m_171488_(-0.5F, 2.5F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(-1.0F, 14.7299F, -4.9003F, 0.0F, 0.0F, 0.0436F));

		leftarm.m_171599_("cube_r21", CubeListBuilder.m_171558_().m_171514_(48, 53).m_171480_()
				.m_171488_(-0.5F, 2.5F, -0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(1.0F, 14.7299F, -4.9003F, 0.0F, 0.0F, -0.0436F));

		leftarm.m_171599_("cube_r22", CubeListBuilder.m_171558_().m_171514_(32, 36).m_171480_()
				.m_171488_(-0.5F, 0.0F, -0.4853F, 1.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(-1.0F, 14.2299F, -5.9151F, 0.0F, 0.0F, 0.0436F));

		leftarm.m_171599_("cube_r23", CubeListBuilder.m_171558_().m_171514_(32, 36).m_171480_()
				.m_171488_(-0.5F, 0.0F, -0.4853F, 1.0F, 4.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(1.0F, 14.2299F, -5.9151F, 0.0F, 0.0F, -0.0436F));

		leftarm.m_171599_("cube_r24", CubeListBuilder.m_171558_().m_171514_(16, 52).m_171480_()
				.m_171488_(-1.0F, -1.0F, -1.5F, 3.0F, 9.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(-0.5F, 9.6337F, 0.3172F, -0.7854F, 0.0F, 0.0F));

		// The tail's pivot is never moved after this; m_6973_ changes only its f_104205_.
		PartDefinition tail = partdefinition.m_171599_("tail",
				CubeListBuilder.m_171558_().m_171514_(48, 51)
						.m_171488_(-2.0F, 7.0F, 0.4234F, 4.0F, 9.0F, 4.0F, new CubeDeformation(0.0F)),
				PartPose.m_171419_(0.0F, 5.2608F, 4.0766F));

		tail.m_171599_("cube_r25", CubeListBuilder.m_171558_().m_171514_(36, 53).m_171480_()
				.m_171488_(2.5F, -2.0F, -0.5F, 3.0F, 8.0F, 3.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(-4.0F, 3.0F, -1.0F, 0.5236F, 0.0F, 0.0F));

		return LayerDefinition.m_171565_(meshdefinition, 64, 64);
	}

	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
			float headPitch) {
		// netHeadYaw is converted from degrees to radians; for example 90 becomes π/2, about
		// 1.5708.
		this.head.f_104204_ = netHeadYaw * ((float) Math.PI / 180F);
		// The left leg and the tail use the same expression with π added to the argument. All
		// three are multiplied by limbSwingAmount, so when it is 0 all three are 0.
		this.rightleg.f_104203_ = Mth.m_14089_(limbSwing * 0.6662F) * 1.4F * limbSwingAmount;
		this.leftleg.f_104203_ = Mth.m_14089_(limbSwing * 0.6662F + (float) Math.PI) * 1.4F * limbSwingAmount;
		// The tail writes f_104205_ rather than the f_104203_ the legs use, but with the left
		// leg's exact expression, so the two always hold the same value.
		this.tail.f_104205_ = Mth.m_14089_(limbSwing * 0.6662F + (float) Math.PI) * 1.4F * limbSwingAmount;
		// The body's twist and the arms start each frame from their rest pose in createBodyLayer,
		// since the steps below move them or add onto them.
		this.body.f_104204_ = 0.0F;
		this.rightarm.f_104203_ = this.rightarm.f_104204_ = this.rightarm.f_104205_ = 0.0F;
		this.leftarm.f_104203_ = this.leftarm.f_104204_ = this.leftarm.f_104205_ = 0.0F;
		this.rightarm.f_104200_ = -8.0F;
		this.leftarm.f_104200_ = 8.0F;
		this.rightarm.f_104202_ = this.leftarm.f_104202_ = -3.0849F;

		// This runs after the reset and before the crouch branch, so the crouch's +0.4 on the arms
		// adds onto the swing's rotation instead of being overwritten by it.
		this.setupAttackAnimation(entity, ageInTicks);

		// Body, leg, head and arm offsets are set outright here, from the pivots in createBodyLayer:
		// crouching moves them by the humanoid crouch offsets, standing puts them back. Only the
		// arms' f_104203_ is adjusted relative to its current value.
		if (entity.m_6047_()) {
			// 0.5 rad is about 28.6 degrees of forward tilt for the body.
			this.body.f_104203_ = 0.5F;
			// These additions are not undone in the else branch; the reset above is what clears
			// them the next frame.
			this.rightarm.f_104203_ += 0.4F;
			this.leftarm.f_104203_ += 0.4F;
			// The values worked out: leg z 5.5814, leg y 6.8772, head y -2.6333, body y 2.1501,
			// arm y -3.7872.
			this.rightleg.f_104202_ = 1.6814F + 3.9F;
			this.leftleg.f_104202_ = 1.6814F + 3.9F;
			this.rightleg.f_104201_ = 6.6772F + 0.2F;
			this.leftleg.f_104201_ = 6.6772F + 0.2F;
			this.head.f_104201_ = -6.8333F + 4.2F;
			this.body.f_104201_ = -1.0499F + 3.2F;
			this.leftarm.f_104201_ = -6.9872F + 3.2F;
			this.rightarm.f_104201_ = -6.9872F + 3.2F;
		} else {
			// The arms' f_104203_ is left as it is here, keeping whatever the reset and the swing
			// produced.
			this.body.f_104203_ = 0.0F;
			this.rightleg.f_104202_ = 1.6814F;
			this.leftleg.f_104202_ = 1.6814F;
			this.rightleg.f_104201_ = 6.6772F;
			this.leftleg.f_104201_ = 6.6772F;
			this.head.f_104201_ = -6.8333F;
			this.body.f_104201_ = -1.0499F;
			this.leftarm.f_104201_ = -6.9872F;
			this.rightarm.f_104201_ = -6.9872F;
		}

		// This call comes after every other arm change of the frame and receives ageInTicks along
		// with both arms.
		AnimationUtils.m_102082_(this.rightarm, this.leftarm, ageInTicks);
	}

	/**
	 * The arm's pose at this point is whatever the last m_6973_ call left, so this should follow
	 * posing to match what is drawn.
	 */
	public void translateToHand(HumanoidArm pSide, PoseStack pPoseStack) {
		this.getArm(pSide).m_104299_(pPoseStack);
	}

	/**
	 * Any value other than LEFT, including null, gives the right arm, since the test uses == and
	 * throws nothing.
	 */
	protected ModelPart getArm(HumanoidArm pSide) {
		return pSide == HumanoidArm.LEFT ? this.leftarm : this.rightarm;
	}

	/**
	 * Only the seven stored parts are called here; the ears and cube_r parts are not passed the
	 * pose stack directly. Every part receives the same light, overlay and colour arguments.
	 */
	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay,
			float red, float green, float blue, float alpha) {
		rightleg.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		leftleg.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		body.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		head.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		rightarm.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		leftarm.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		tail.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}

	// The swing always uses the right arm.
	protected void setupAttackAnimation(Player entity, float ageInTicks) {
		// When f_102608_ is zero or below, the body and arms keep the rest values the reset just
		// set.
		if (this.f_102608_ <= 0.0F) {
			return;
		} else {
			HumanoidArm handside = HumanoidArm.RIGHT;
			ModelPart arm = this.getArm(handside);
			float attackProgress = this.f_102608_;
			// The twist depends only on f_102608_ and is scaled by 0.2; the arm placement, the yaw
			// additions and the swing below all read it.
			this.body.f_104204_ = Mth.m_14031_(Mth.m_14116_(attackProgress) * ((float) Math.PI * 2F)) * 0.2F;
			if (handside == HumanoidArm.LEFT) {
				this.body.f_104204_ *= -1.0F;
			}

			// The arms' f_104202_/f_104200_ are placed on a radius-8 circle around the body twist.
			// With twist 0, rightarm gets -8 and leftarm 8, their pivots, at their pivots' z. These
			// are assigned, not added.
			this.rightarm.f_104202_ = Mth.m_14031_(this.body.f_104204_) * 8.0F - 3.0849F;
			this.rightarm.f_104200_ = -Mth.m_14089_(this.body.f_104204_) * 8.0F;
			this.leftarm.f_104202_ = -Mth.m_14031_(this.body.f_104204_) * 8.0F - 3.0849F;
			this.leftarm.f_104200_ = Mth.m_14089_(this.body.f_104204_) * 8.0F;
			// Since the reset left these at 0, each arm's yaw becomes the twist; the left arm's
			// f_104203_ also gains the twist.
			this.rightarm.f_104204_ += this.body.f_104204_;
			this.leftarm.f_104204_ += this.body.f_104204_;
			this.leftarm.f_104203_ += this.body.f_104204_;
			// These four steps give 1 - (1 - p)^4 for p = f_102608_. For p = 0.5: 1 - 0.5 = 0.5,
			// squared 0.25, squared 0.0625, and 1 - 0.0625 = 0.9375. p = 1 gives 1, so the curve
			// rises quickly and then levels off.
			attackProgress = 1.0F - this.f_102608_;
			attackProgress *= attackProgress;
			attackProgress *= attackProgress;
			attackProgress = 1.0F - attackProgress;
			float armSwing = Mth.m_14031_(attackProgress * (float) Math.PI);
			// This reads head.f_104203_, which this class never assigns. With it at 0 the factor
			// is -(0 - 0.7) * 0.75 = 0.525 times the first term.
			float bodyOffset = Mth.m_14031_(this.f_102608_ * (float) Math.PI) * -(this.head.f_104203_ - 0.7F) * 0.75F;
			// The sum is formed in double and cast back to float; the swing is subtracted from the
			// arm's current value, not assigned.
			arm.f_104203_ = (float) ((double) arm.f_104203_ - ((double) armSwing * 1.2D + (double) bodyOffset));
			// arm is the right arm, which already received the twist once above, so its yaw ends
			// up as 0 + twist + 2 × twist = 3 × twist.
			arm.f_104204_ += this.body.f_104204_ * 2.0F;
			// The roll is added onto the 0 left by the reset, since nothing earlier in the swing
			// changes it.
			arm.f_104205_ += Mth.m_14031_(this.f_102608_ * (float) Math.PI) * -0.4F;

		}
	}
}
