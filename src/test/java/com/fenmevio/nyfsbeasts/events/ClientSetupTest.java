/*
 * Checks the client side after the launcher has loaded. The beast hunter crossbow's item
 * properties must follow use and charge. The entity render dispatcher must hand out the werewolf
 * and silver-tipped arrow renderers, with their models, textures and idle animation. The werewolf
 * morph must get one shared player renderer. Each test builds its own level and players, so the
 * only state carried between tests is what the one-time load sets up and the renderer that
 * MorphRenderers keeps.
 */
package com.fenmevio.nyfsbeasts.events;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.mojang.blaze3d.vertex.PoseStack;
import com.fenmevio.nyfsbeasts.entity.SilverTippedArrowEntity;
import com.fenmevio.nyfsbeasts.entity.WereWolf;
import com.fenmevio.nyfsbeasts.entity.models.WerewolfModel;
import com.fenmevio.nyfsbeasts.entity.renderers.WerewolfRenderer;
import com.fenmevio.nyfsbeasts.events.client.BaseMorphRenderer;
import com.fenmevio.nyfsbeasts.events.client.animatable.IdleAnimatable;
import com.fenmevio.nyfsbeasts.events.client.model.MorphHandModel;
import com.fenmevio.nyfsbeasts.init.EntityInit;
import com.fenmevio.nyfsbeasts.init.ItemInit;
import com.fenmevio.nyfsbeasts.init.MorphInit;
import com.fenmevio.nyfsmorphs.client.renderer.MorphRenderers;

import launcher.Launcher;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.entity.EntityRenderDispatcher;
import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.CrossbowItem;
import net.minecraft.world.item.ItemStack;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * Client setup: crossbow item properties, entity renderers in the dispatcher and
 * the werewolf's player morph renderer, from the launcher's client run.
 */
class ClientSetupTest {
    @BeforeAll
    static void load() {
        // Runs once for the class; every test reads registry entries and the Minecraft instance
        // that this load provides.
        Launcher.load(true);
    }

    /**
     * Looks up the property function registered on the crossbow item under the given name. It
     * evaluates it for the stack and holder, passing null for the level argument and 0 for the
     * last one.
     */
    private static float property(String name, ItemStack stack, LivingEntity entity) {
        return ItemProperties.m_117829_(ItemInit.BEAST_HUNTER_CROSSBOW.get(), new ResourceLocation(name)).m_141951_(stack, null, entity, 0);
    }

    @Test
    void crossbowPropertiesFollowUseAndCharge() {
        ItemStack stack = new ItemStack(ItemInit.BEAST_HUNTER_CROSSBOW.get());
        // 10 ticks into using the stack
        LocalPlayer player = new LocalPlayer(new ClientLevel()) {
            @Override
            public int m_21212_() {
                return stack.m_41779_() - 10;
            }
        };
        // Puts this exact stack in the main hand and starts using it, so the player's in-use stack
        // is this instance.
        player.m_21008_(InteractionHand.MAIN_HAND, stack);
        player.m_6672_(InteractionHand.MAIN_HAND);
        // Uncharged and in use: pull is partway, 0.5 at the ten ticks set above, pulling reads 1
        // and charged reads 0.
        assertEquals(0.5F, property("pull", stack, player));
        assertEquals(1.0F, property("pulling", stack, player));
        assertEquals(0.0F, property("charged", stack, player));
        // Pulling reads the very stack in use, not an equal one
        assertEquals(0.0F, property("pulling", new ItemStack(ItemInit.BEAST_HUNTER_CROSSBOW.get()), player));

        // Once the stack is marked charged, pull and pulling drop to 0 although the player is
        // still using it, and charged reads 1.
        CrossbowItem.m_40884_(stack, true);
        assertEquals(0.0F, property("pull", stack, player));
        assertEquals(0.0F, property("pulling", stack, player));
        assertEquals(1.0F, property("charged", stack, player));
        // With no holder entity, each of the three properties falls back to 0.
        for (String name : new String[]{"pull", "pulling", "charged"})
            assertEquals(0.0F, property(name, stack, null), name);
    }

    @Test
    void dispatcherHoldsWerewolfAndArrowRenderers() {
        ClientLevel level = new ClientLevel();
        // Renderers come from the Minecraft instance's dispatcher, so they are the ones the client
        // setup registered, not ones built here.
        EntityRenderDispatcher dispatcher = Minecraft.m_91087_().m_91290_();
        WereWolf wolf = EntityInit.WEREWOLF.get().m_20615_(level);
        WerewolfRenderer renderer = assertInstanceOf(WerewolfRenderer.class, dispatcher.m_114382_(wolf));
        assertInstanceOf(WerewolfModel.class, renderer.getGeoModelProvider());
        assertEquals("nyfsbeasts:textures/entity/werewolf.png", renderer.m_5478_(wolf).toString());
        CompoundTag tag = new CompoundTag();
        tag.m_128359_("Type", "snow");
        // Loading a tag whose Type is "snow" switches the wolf's variant, and the texture path
        // follows it.
        wolf.m_7378_(tag);
        assertEquals("nyfsbeasts:textures/entity/snow_werewolf.png", renderer.m_5478_(wolf).toString());
        // Drawing runs its controller, whose animation must be in werewolf.animation.json
        renderer.m_7392_(wolf, 0.0F, 0.0F, new PoseStack(), type -> null, 15);
        // After the draw, the first raw animation on this wolf's controller named "controller"
        // must be "idle".
        assertEquals("idle", wolf.getFactory().getOrCreateAnimationData(wolf.m_142049_()).getAnimationControllers().get("controller").currentAnimationBuilder.getRawAnimationList().get(0).animationName);

        SilverTippedArrowEntity arrow = EntityInit.SILVER_TIPPED_ARROW_ENTITY.get().m_20615_(level);
        // The arrow's renderer is also found through the dispatcher, by the entity alone.
        assertEquals("nyfsbeasts:textures/entity/silver_tipped_arrow.png", dispatcher.m_114382_(arrow).m_5478_(arrow).toString());
    }

    @Test
    void werewolfMorphHasItsPlayerRenderer() {
        LocalPlayer player = new LocalPlayer(new ClientLevel());
        // Asks MorphRenderers for the werewolf morph's player renderer. It must be a
        // BaseMorphRenderer, and its model provider a MorphHandModel pointing at the werewolf geo
        // and animation files.
        BaseMorphRenderer<?> renderer = assertInstanceOf(BaseMorphRenderer.class, MorphRenderers.getPlayerMorphRenderer(player, MorphInit.WEREWOLF.get()));
        MorphHandModel<?> model = assertInstanceOf(MorphHandModel.class, renderer.getGeoModelProvider());
        assertEquals("nyfsbeasts:geo/werewolf.geo.json", model.getModelLocation(null).toString());
        assertEquals("nyfsbeasts:animations/werewolf.animation.json", model.getAnimationFileLocation(null).toString());
        assertInstanceOf(IdleAnimatable.class, renderer.getAnimatable());
        // Built once, then handed out again
        assertSame(renderer, MorphRenderers.getPlayerMorphRenderer(new LocalPlayer(new ClientLevel()), MorphInit.WEREWOLF.get()));
    }
}
