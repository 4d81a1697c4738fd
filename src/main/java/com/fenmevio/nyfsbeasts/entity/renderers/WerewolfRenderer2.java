/*
 * Draws a player as a werewolf, picking one of five textures from a number stored in the player's
 * beast holder. Full-body rendering and renderHand share that texture lookup. renderHand sets up
 * the model from the player before drawing a single arm part with the same texture. A missing
 * holder, or a value outside 1 to 4, falls back to the base texture.
 */
package com.fenmevio.nyfsbeasts.entity.renderers;

import com.mojang.blaze3d.vertex.PoseStack;
import com.fenmevio.nyfsbeasts.cap.BeastHolderAttacher;
import com.fenmevio.nyfsbeasts.entity.models.WerewolfModel2;

import java.util.concurrent.atomic.AtomicInteger;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;

public class WerewolfRenderer2 extends LivingEntityRenderer<Player, WerewolfModel2<Player>> {

        private static final ResourceLocation DARK_LOCATION = new ResourceLocation("nyfsbeasts", "textures/entity/darkwolf2.png");
        private static final ResourceLocation FIRE_LOCATION = new ResourceLocation("nyfsbeasts", "textures/entity/flamewolf2.png");
        private static final ResourceLocation WATER_LOCATION = new ResourceLocation("nyfsbeasts", "textures/entity/waterwolf2.png");
        private static final ResourceLocation EARTH_LOCATION = new ResourceLocation("nyfsbeasts", "textures/entity/earthwolf2.png");
        private static final ResourceLocation BASE_LOCATION = new ResourceLocation("nyfsbeasts", "textures/entity/werewolf2.png");
        public WerewolfRenderer2(EntityRendererProvider.Context context) {
            // The 5.0F passed to LivingEntityRenderer is the shadow radius, so the werewolf casts
            // a wide shadow.
            super(context, new WerewolfModel2<>(context.m_174023_(WerewolfModel2.LAYER_LOCATION)), 5.0F);
        }

        @Override
        public ResourceLocation m_5478_(Player pEntity) {
            // An AtomicInteger is used because the lambda cannot assign a local variable. It
            // starts at 0, so a player with no holder keeps 0 and gets the base texture.
            AtomicInteger value = new AtomicInteger();
            // The holder comes from pEntity, so each player drawn here gets its own texture.
            BeastHolderAttacher.getBeastHolder(pEntity).ifPresent((holder)-> {
                value.set(holder.getValue());
            });
            // Example: a value of 3 fails the first two checks and returns the water texture,
            // while 0, 5 or a negative value falls through to the base texture.
            if (value.get() == 1) {
                return FIRE_LOCATION;
            } else if (value.get() == 2) {
                return EARTH_LOCATION;
            } else if (value.get() == 3) {
                return WATER_LOCATION;
            } else if (value.get() == 4) {
                return DARK_LOCATION;
            }
            return BASE_LOCATION;
        }

    public void renderHand(PoseStack pMatrixStack, MultiBufferSource pBuffer, int pCombinedLight, AbstractClientPlayer pPlayer, ModelPart pRendererArm) {
        WerewolfModel2<Player> playermodel = this.m_7200_();
        // The field is copied from pPlayer before the m_6973_ call, so that setup sees this
        // player's value.
        playermodel.f_102608_ = pPlayer.f_20921_;
        playermodel.m_6973_(pPlayer, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F);
        // The arm uses the same location that m_5478_ picks for pPlayer, so the hand matches the
        // body's element texture.
        pRendererArm.m_104301_(pMatrixStack, pBuffer.m_6299_(RenderType.m_110473_(this.m_5478_(pPlayer))), pCombinedLight, OverlayTexture.f_118083_);
    }
}
