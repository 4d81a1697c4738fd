/*
 * Registers the client-side crossbow model properties, entity and morph renderers, and the armor
 * renderer, using handlers on the mod event bus. Forge calls each handler once when its event
 * fires. The three properties on BEAST_HUNTER_CROSSBOW are lambdas that are recomputed from the
 * stack and its holder each time the model is evaluated. The werewolf morph renderer is built with
 * a MorphHandModel whose hand translation and rotation BaseMorphRenderer later reads to place held
 * items.
 */
package com.fenmevio.nyfsbeasts.events;

import com.mojang.math.Vector3f;
import com.fenmevio.nyfsbeasts.armor.NoviceArmorItem;
import com.fenmevio.nyfsbeasts.armor.renderers.NoviceArmorRenderer;
import com.fenmevio.nyfsbeasts.entity.renderers.SilverTippedArrowRenderer;
import com.fenmevio.nyfsbeasts.entity.renderers.WerewolfRenderer;
import com.fenmevio.nyfsbeasts.events.client.BaseMorphRenderer;
import com.fenmevio.nyfsbeasts.events.client.animatable.IdleAnimatable;
import com.fenmevio.nyfsbeasts.events.client.model.MorphHandModel;
import com.fenmevio.nyfsbeasts.init.EntityInit;
import com.fenmevio.nyfsbeasts.init.ItemInit;
import com.fenmevio.nyfsbeasts.init.MorphInit;
import com.fenmevio.nyfsbeasts.items.BeastHunterCrossbowItem;
import com.fenmevio.nyfsmorphs.client.renderer.MorphRenderers;

import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

import software.bernie.geckolib3.renderers.geo.GeoArmorRenderer;

@Mod.EventBusSubscriber(modid = "nyfsbeasts", bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ClientEvents
{
    @SubscribeEvent
    public static void registerItemProperties(FMLClientSetupEvent event)
    {
        // The "pull" value is 0 when there is no holder or when m_40932_ is true. Otherwise it is
        // (m_41779_() - m_21212_()) / 20. For example, 72 and 52 give 20 / 20 = 1.0.
        ItemProperties.register(ItemInit.BEAST_HUNTER_CROSSBOW.get(), new ResourceLocation("pull"), (itemStack, clientWorld, livingEntity, seed) -> {
            if (livingEntity == null) {
                return 0.0F;
            } else {
                return BeastHunterCrossbowItem.m_40932_(itemStack) ? 0.0F : (float)(itemStack.m_41779_() - livingEntity.m_21212_()) / 20.0F;
            }
        });
        ItemProperties.register(ItemInit.BEAST_HUNTER_CROSSBOW.get(), new ResourceLocation("pulling"), (itemStack, clientWorld, livingEntity, seed) -> {
            // The value is 1 only when all four checks pass. The holder must exist, m_6117_ must
            // be true, m_21211_ must be this exact stack (a reference comparison, not an equals
            // check), and m_40932_ must be false.
            return livingEntity != null && livingEntity.m_6117_() && livingEntity.m_21211_() == itemStack && !BeastHunterCrossbowItem.m_40932_(itemStack) ? 1.0F : 0.0F;
        });
        ItemProperties.register(ItemInit.BEAST_HUNTER_CROSSBOW.get(), new ResourceLocation("charged"), (itemStack, clientWorld, livingEntity, seed) -> {
            // With no holder this reads 0, even when m_40932_ is true.
            return livingEntity != null && BeastHunterCrossbowItem.m_40932_(itemStack) ? 1.0F : 0.0F;
        });

    }
    @SubscribeEvent
    public static void registerModelLayers(EntityRenderersEvent.RegisterLayerDefinitions event)
    {
    }
    @SubscribeEvent
    public static void registerEntityRenderers(EntityRenderersEvent.RegisterRenderers event)
    {
        event.registerEntityRenderer(EntityInit.WEREWOLF.get(), WerewolfRenderer::new);
        event.registerEntityRenderer(EntityInit.SILVER_TIPPED_ARROW_ENTITY.get(), SilverTippedArrowRenderer::new);

        // The factory builds a new renderer from the manager it receives. The hand translation
        // (0.6, 1, 0) and rotation (-90, 0, 0) set here are the values BaseMorphRenderer uses to
        // draw held items at the hand bones.
        MorphRenderers.registerPlayerMorphRenderer(MorphInit.WEREWOLF.get(), (manager)->new BaseMorphRenderer<>(manager,new MorphHandModel<>("nyfsbeasts","werewolf",new MorphHandModel.Properties().handTranslation(new Vector3f(0.6f,1,0)).handRotation(new Vector3f(-90,0,0)),true),new IdleAnimatable()));
    }
    @SubscribeEvent
    public static void registerArmorRenderers(EntityRenderersEvent.AddLayers pEvent) {
        // One shared NoviceArmorRenderer instance is registered for the NoviceArmorItem class
        // during the AddLayers event.
        GeoArmorRenderer.registerArmorRenderer(NoviceArmorItem.class,new NoviceArmorRenderer());
    }
}
