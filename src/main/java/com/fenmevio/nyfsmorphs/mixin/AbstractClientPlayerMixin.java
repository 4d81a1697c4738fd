/*
 * Injects at the start of AbstractClientPlayer.getSkinTextureLocation so a morphed player shows
 * the morph's skin. When the player has a morph holder with a current morph whose skin type for
 * this player is not null, getSkin's result is returned and the original method is cancelled;
 * otherwise it runs unchanged.
 */
package com.fenmevio.nyfsmorphs.mixin;

import com.fenmevio.nyfsmorphs.capability.MorphHolderAttacher;

import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.resources.ResourceLocation;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(AbstractClientPlayer.class)
public abstract class AbstractClientPlayerMixin {
    @Inject(method = "getSkinTextureLocation", at = @At("HEAD"), cancellable = true)
    private void getMorphSkin(CallbackInfoReturnable<ResourceLocation> cir) {
        // The cast through Object is needed because the mixin class is not a subtype of
        // AbstractClientPlayer at compile time.
        MorphHolderAttacher.getMorphHolder((AbstractClientPlayer) (Object) this).ifPresent(morphHolder -> {
            if (morphHolder.getCurrentMorph() != null && morphHolder.getCurrentMorph().getSkinType((AbstractClientPlayer) (Object) this) != null) {
                cir.setReturnValue(morphHolder.getCurrentMorph().getSkin((AbstractClientPlayer) (Object) this));
            }
        });
    }
}
