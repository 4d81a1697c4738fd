/*
 * Posts Forge render events for players, living entities and hands and compares an ordered log of
 * what each one drew. The log is fed by a logging buffer source, a replacement item renderer and
 * two arm event listeners. drawn, cancelArm and swapArm are static and shared by every test.
 * clear() resets them after each test, and the listeners read them when they fire. player(...)
 * also installs the new player as Minecraft's current player, which the hand events act on, since
 * renderHand passes no player.
 */
package com.fenmevio.nyfsmorphs.client.event;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.fenmevio.nyfsbeasts.events.client.BaseMorphRenderer;
import com.fenmevio.nyfsbeasts.events.client.model.MorphHandModel;
import com.fenmevio.nyfsbeasts.init.EntityInit;
import com.fenmevio.nyfsbeasts.init.ItemInit;
import com.fenmevio.nyfsbeasts.init.MorphInit;
import com.fenmevio.nyfsbeasts.relocated.com.fenmevio.nyfsgl.client.renderer.GeoModelCache;
import com.fenmevio.nyfsmorphs.animation.Animation;
import com.fenmevio.nyfsmorphs.animation.AnimationData;
import com.fenmevio.nyfsmorphs.capability.AnimationHolderAttacher;
import com.fenmevio.nyfsmorphs.capability.MorphHolderAttacher;
import com.fenmevio.nyfsmorphs.client.renderer.MorphRenderers;
import com.fenmevio.nyfsmorphs.morph.EntityMorph;
import com.fenmevio.nyfsmorphs.morph.Morph;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import launcher.Launcher;
import net.minecraft.client.Minecraft;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.block.model.ItemTransforms;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.animal.IronGolem;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.client.event.RenderHandEvent;
import net.minecraftforge.client.event.RenderLivingEvent;
import net.minecraftforge.client.event.RenderPlayerEvent;
import net.minecraftforge.common.MinecraftForge;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * Morph render events: morphed players and entities drawn by the morph
 * renderer, and the first-person morph arm. Buffer requests, item draws and arm events are logged
 * in order.
 */
class MorphRenderEventsTest {
    /**
     * Log entries: "buffer <texture path>" for each render type requested from BUFFER, with " arm"
     * added while MorphHandModel.renderingArm is set. "item <registry path>" for each non-empty
     * item draw. "pre" and "post" or "post swapped" for the arm events.
     */
    private static final List<String> drawn = new ArrayList<>();
    private static boolean cancelArm;
    private static ModelPart swapArm;
    /**
     * Each request gets a new empty VertexConsumer, so nothing is really drawn; only the texture
     * path is kept.
     */
    private static final MultiBufferSource BUFFER = type -> {
        drawn.add("buffer " + type.texture().m_135815_() + (MorphHandModel.renderingArm ? " arm" : ""));
        return new VertexConsumer() {};
    };

    @BeforeAll
    static void load() {
        Launcher.load(true);
        // Replaces the client's item renderer so held items are logged by registry path instead of
        // drawn; empty stacks log nothing.
        Minecraft.m_91087_().itemRenderer = new ItemRenderer() {
            @Override
            public void m_174269_(ItemStack stack, ItemTransforms.TransformType type, int light, int overlay, PoseStack poseStack, MultiBufferSource buffer, int seed) {
                if (!stack.m_41619_())
                    drawn.add("item " + stack.m_41720_().getRegistryName().m_135815_());
            }
        };
        // Registered once for the class; cancelArm and swapArm are read each time the event fires,
        // so a test can steer them between calls.
        MinecraftForge.EVENT_BUS.addListener((RenderEntityMorphArmEvent.Pre event) -> {
            drawn.add("pre");
            event.setCanceled(cancelArm);
            if (swapArm != null)
                event.setArmRenderer(swapArm);
        });
        // Compares by identity, so "post swapped" appears only when Post carries the exact part a
        // Pre listener set.
        MinecraftForge.EVENT_BUS.addListener((RenderEntityMorphArmEvent.Post event) -> drawn.add(event.getArmModelPart() == swapArm ? "post swapped" : "post"));
    }

    @AfterEach
    void clear() {
        drawn.clear();
        cancelArm = false;
        swapArm = null;
    }

    private static LocalPlayer player(Morph morph, String variant) {
        LocalPlayer player = new LocalPlayer(new ClientLevel());
        // Hand events act on Minecraft's current player, so each new player replaces the previous
        // one there.
        Minecraft.m_91087_().f_91074_ = player;
        if (morph != null)
            MorphHolderAttacher.getMorphHolderUnwrap(player).setCurrentMorph(morph, variant, false);
        return player;
    }

    private static boolean renderPlayer(LocalPlayer player) {
        PoseStack stack = new PoseStack();
        // A true result means the event was cancelled. The morph renderer took over the draw and
        // the vanilla player draw was skipped.
        boolean cancelled = MinecraftForge.EVENT_BUS.post(new RenderPlayerEvent.Pre(player, 0.0F, stack, BUFFER, 15));
        assertTrue(stack.m_85851_(), "pose stack back at its root");
        return cancelled;
    }

    private static BaseMorphRenderer<?> werewolfRenderer(LocalPlayer player) {
        // MorphRenderers keeps one renderer per morph, so its animatable holds animation state
        // across the test's renders.
        return (BaseMorphRenderer<?>) MorphRenderers.<AbstractClientPlayer>getPlayerMorphRenderer(player, MorphInit.WEREWOLF.get());
    }

    private static String playing(LocalPlayer player, String controller) {
        // Reads the first raw animation queued on the named controller for this player's id and
        // reports its name and loop type.
        var raw = werewolfRenderer(player).getAnimatable().getFactory().getOrCreateAnimationData(player.m_142049_()).getAnimationControllers().get(controller).currentAnimationBuilder.getRawAnimationList().get(0);
        return raw.animationName + " " + raw.loopType;
    }

    private static boolean renderHand(InteractionHand hand, ItemStack held) {
        // Returns true when a listener cancelled the hand event, meaning the morph arm replaced
        // the vanilla hand.
        return MinecraftForge.EVENT_BUS.post(new RenderHandEvent(hand, new PoseStack(), BUFFER, 15, 0.0F, 0.0F, held));
    }

    @Test
    void morphedPlayerIsDrawnByItsMorphRenderer() {
        // The "snow" variant makes the werewolf body use the snow texture.
        LocalPlayer player = player(MorphInit.WEREWOLF.get(), "snow");
        player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(ItemInit.SILVER_SWORD.get()));
        player.m_21008_(InteractionHand.OFF_HAND, new ItemStack(ItemInit.SILVER_INGOT.get()));
        assertTrue(renderPlayer(player));
        String buffer = "buffer textures/entity/snow_werewolf.png";
        // The whole body, then the rightHand and leftHand bones, each after its held item
        assertEquals(List.of(buffer, "item silver_sword", buffer, "item silver_ingot", buffer), drawn);
        // With no movement or swing, both controllers play a looping idle.
        assertEquals("idle true", playing(player, "motion"));
        assertEquals("idle true", playing(player, "attack"));
    }

    @Test
    void morphControllersFollowThePlayer() {
        LocalPlayer player = player(MorphInit.WEREWOLF.get(), null);
        // Setting both f_20923_ and f_20924_ to 1 switches the motion controller to walk.
        player.f_20923_ = player.f_20924_ = 1.0F;
        renderPlayer(player);
        assertEquals("walk true", playing(player, "motion"));
        assertEquals("buffer textures/entity/werewolf.png", drawn.get(0));
        // With m_6858_(true), motion becomes run. An f_20921_ of 0.5 puts a non-looping attack on
        // the attack controller.
        player.m_6858_(true);
        player.f_20921_ = 0.5F;
        renderPlayer(player);
        assertEquals("run true", playing(player, "motion"));
        assertEquals("attack false", playing(player, "attack"));
        // Zeroing all three values and crouching leaves crouch on the motion controller.
        player.f_20923_ = player.f_20924_ = player.f_20921_ = 0.0F;
        player.m_20124_(Pose.CROUCHING);
        renderPlayer(player);
        assertEquals("crouch true", playing(player, "motion"));
        // A current attack animation from the animation holder wins on both controllers
        Animation attack = new Animation(new Animation.Properties<>().animation(new AnimationData("attack", 10, true)));
        // Built with a true flag, this animation shows as "attack true" on both controllers.
        AnimationHolderAttacher.getAnimationHolderUnwrap(player).setCurrentAttackAnimation(attack, false, false);
        renderPlayer(player);
        assertEquals("attack true", playing(player, "motion"));
        assertEquals("attack true", playing(player, "attack"));
    }

    @Test
    void unmorphedPlayerIsLeftToVanilla() {
        // An unmorphed player is not cancelled and nothing reaches the buffer or item renderer.
        assertFalse(renderPlayer(player(null, null)));
        assertTrue(drawn.isEmpty());
    }

    @Test
    void morphedLivingEntityIsDrawnAsItsMorphAndPlayersAreSkipped() {
        ClientLevel level = new ClientLevel();
        IronGolem golem = EntityType.f_20460_.m_20615_(level);
        // A golem with no morph is left alone.
        assertFalse(renderLiving(golem));
        MorphHolderAttacher.getMorphHolderUnwrap(golem).setCurrentMorph(new EntityMorph<>(EntityInit.WEREWOLF, new Morph.Properties<>()), false);
        assertTrue(renderLiving(golem));
        // Drawn as the morph's cached werewolf, through the werewolf's own renderer
        assertEquals(List.of("buffer textures/entity/werewolf.png"), drawn);
        drawn.clear();
        // A morphed player posted as a living event is neither cancelled nor drawn; players go
        // through the player event instead.
        assertFalse(renderLiving(player(MorphInit.WEREWOLF.get(), null)));
        assertTrue(drawn.isEmpty());
    }

    private static boolean renderLiving(LivingEntity entity) {
        return MinecraftForge.EVENT_BUS.post(new RenderLivingEvent.Pre<>(entity, null, 0.0F, new PoseStack(), BUFFER, 15));
    }

    @Test
    void werewolfArmComesFromItsArmBone() {
        LocalPlayer player = player(MorphInit.WEREWOLF.get(), null);
        // With an empty main hand, the werewolf arm is drawn once, with renderingArm set during
        // the draw and cleared afterwards.
        assertTrue(renderHand(InteractionHand.MAIN_HAND, ItemStack.f_41583_));
        assertEquals(List.of("buffer textures/entity/werewolf.png arm"), drawn);
        assertFalse(MorphHandModel.renderingArm);
        MorphHandModel<?> model = (MorphHandModel<?>) werewolfRenderer(player).getGeoModelProvider();
        // For the left arm, the werewolf hand model hands out the rightArm bone of the
        // werewolf_hand geo model.
        assertSame(GeoModelCache.getModel(new ResourceLocation("nyfsbeasts", "geo/werewolf_hand.geo.json")).getBone("rightArm").orElseThrow(),
                model.getArmBone(player, HumanoidArm.LEFT, null, null));
    }

    @Test
    void vanillaHandStaysForOffHandHeldItemInvisibleOrUnmorphed() {
        LocalPlayer player = player(MorphInit.WEREWOLF.get(), null);
        // The off hand, a held item, an invisible player after m_6842_(true), and an unmorphed
        // player each leave the event uncancelled, with nothing logged.
        assertFalse(renderHand(InteractionHand.OFF_HAND, ItemStack.f_41583_));
        assertFalse(renderHand(InteractionHand.MAIN_HAND, new ItemStack(ItemInit.SILVER_SWORD.get())));
        player.m_6842_(true);
        assertFalse(renderHand(InteractionHand.MAIN_HAND, ItemStack.f_41583_));
        player(null, null);
        assertFalse(renderHand(InteractionHand.MAIN_HAND, ItemStack.f_41583_));
        assertTrue(drawn.isEmpty());
    }

    @Test
    void entityMorphArmGoesThroughGenericEntityMorphModel() {
        // A root holding only right_arm and left_arm children, each empty, for the test golem
        // renderer's model.
        ModelPart root = new ModelPart(List.of(), Map.of("right_arm", new ModelPart(List.of(), Map.of()), "left_arm", new ModelPart(List.of(), Map.of())));
        // Registers a renderer for the golem type whose texture is test:golem.png, so the arm
        // drawn for a golem entity morph can be recognised in the log.
        EntityRenderers.m_174036_(EntityType.f_20460_, context -> new LivingEntityRenderer<IronGolem, HumanoidModel<IronGolem>>(context, new HumanoidModel<>(root), 0.5F) {
            @Override
            public ResourceLocation m_5478_(IronGolem golem) {
                return new ResourceLocation("test", "golem.png");
            }
        });
        // An unregistered golem entity morph, whose arm goes through the arm events rather than a
        // dedicated morph renderer.
        player(new EntityMorph<>(() -> EntityType.f_20460_, new Morph.Properties<>()), null);
        assertTrue(renderHand(InteractionHand.MAIN_HAND, ItemStack.f_41583_));
        // One full arm draw logs Pre, one buffer request with the golem texture, then Post.
        assertEquals(List.of("pre", "buffer golem.png", "post"), drawn);
        // A cancelled Pre skips the arm and its Post
        drawn.clear();
        cancelArm = true;
        assertTrue(renderHand(InteractionHand.MAIN_HAND, ItemStack.f_41583_));
        assertEquals(List.of("pre"), drawn);
        // A Pre listener's swapped arm is the one drawn
        drawn.clear();
        cancelArm = false;
        // A new empty part; the golem texture is still requested, and Post reports this part.
        swapArm = new ModelPart(List.of(), Map.of());
        assertTrue(renderHand(InteractionHand.MAIN_HAND, ItemStack.f_41583_));
        assertEquals(List.of("pre", "buffer golem.png", "post swapped"), drawn);
    }
}
