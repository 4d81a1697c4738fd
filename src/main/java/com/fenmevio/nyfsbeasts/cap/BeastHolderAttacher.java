/*
 * Registers BeastHolder as a capability, attaches a new holder to every LivingEntity, and offers
 * lookups by entity. NyfsBeasts calls register from its constructor.
 */
package com.fenmevio.nyfsbeasts.cap;

import com.fenmevio.nyfsbeasts.NyfsBeasts;
import com.fenmevio.nyfsbeasts.relocated.dev._100media.capabilitysyncer.core.CapabilityAttacher;

import javax.annotation.Nullable;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityToken;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = NyfsBeasts.MODID)
public class BeastHolderAttacher extends CapabilityAttacher {
    public static final Capability<BeastHolder> BEAST_HOLDER_CAPABILITY = getCapability(new CapabilityToken<>() {
    });

    public static final ResourceLocation BEAST_HOLDER_RL = new ResourceLocation(NyfsBeasts.MODID, "beast_holder");

    private static final Class<BeastHolder> CAPABILITY_CLASS = BeastHolder.class;

    /**
     * Returns null when the entity has no BeastHolder, for example any entity that is not a
     * LivingEntity.
     */
    @Nullable
    public static BeastHolder getBeastHolderUnwrap(Entity player) {
        return getBeastHolder(player).orElse(null);
    }

    public static LazyOptional<BeastHolder> getBeastHolder(Entity player) {
        return player.getCapability(BEAST_HOLDER_CAPABILITY);
    }

    /**
     * Each entity gets its own BeastHolder bound to it and keyed by BEAST_HOLDER_RL.
     */
    private static void attach(AttachCapabilitiesEvent<Entity> event, Entity obj) {
        var cap = new BeastHolder(obj);
        genericAttachCapability(event, cap, BEAST_HOLDER_CAPABILITY, BEAST_HOLDER_RL);
    }

    public static void register() {
        registerCapability(CAPABILITY_CLASS);
        // Only LivingEntity and its subclasses receive the capability, and getBeastHolder is
        // passed in as the lookup for it.
        registerEntityAttacher(LivingEntity.class, BeastHolderAttacher::attach, BeastHolderAttacher::getBeastHolder);
    }
}
