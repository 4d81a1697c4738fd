package com.fenmevio.nyfsbeasts.relocated.dev._100media.capabilitysyncer.core;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.BiConsumer;
import java.util.function.Function;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.CapabilityToken;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

/**
 * Helpers for subclasses that register a capability and attach it to entities. Every attached
 * capability is remembered under its key, which is how a status packet finds it again.
 */
public abstract class CapabilityAttacher
{
    private static final Map<ResourceLocation, Capability<?>> CAPABILITIES_BY_KEY = new ConcurrentHashMap<>();

    /**
     * The token must be an anonymous subclass so that its type argument survives at runtime.
     */
    protected static <T> Capability<T> getCapability(CapabilityToken<T> token)
    {
        return CapabilityManager.get(token);
    }

    /**
     * Null until a capability has been attached under this key at least once.
     */
    @Nullable
    public static Capability<?> getCapabilityByKey(ResourceLocation key)
    {
        return CAPABILITIES_BY_KEY.get(key);
    }

    /**
     * The registration event fires on the mod bus, so this must run while the mod is constructed.
     */
    protected static void registerCapability(Class<?> capClass)
    {
        FMLJavaModLoadingContext.get().getModEventBus().addListener((RegisterCapabilitiesEvent event) -> event.register(capClass));
    }

    protected static <E extends Entity, C extends EntityCapability> void registerEntityAttacher(Class<E> entityClass, BiConsumer<AttachCapabilitiesEvent<Entity>, E> attacher, Function<E, LazyOptional<C>> getter)
    {
        registerEntityAttacher(entityClass, attacher, getter, false);
    }

    /**
     * The attacher runs for every constructed entity that is an instance of entityClass,
     * subclasses included. With sendOnJoin, the capability found through the getter is sent to
     * the clients whenever such an entity joins a server level.
     */
    protected static <E extends Entity, C extends EntityCapability> void registerEntityAttacher(Class<E> entityClass, BiConsumer<AttachCapabilitiesEvent<Entity>, E> attacher, Function<E, LazyOptional<C>> getter, boolean sendOnJoin)
    {
        MinecraftForge.EVENT_BUS.addGenericListener(Entity.class, (AttachCapabilitiesEvent<Entity> event) -> {
            if (entityClass.isInstance(event.getObject()))
                attacher.accept(event, entityClass.cast(event.getObject()));
        });
        if (sendOnJoin)
            MinecraftForge.EVENT_BUS.addListener((EntityJoinWorldEvent event) -> {
                if (!event.getWorld().f_46443_ && entityClass.isInstance(event.getEntity()))
                    getter.apply(entityClass.cast(event.getEntity())).ifPresent(EntityCapability::updateTracking);
            });
    }

    /**
     * Adds a provider that hands out cap for capability only, and saves and loads cap with the
     * object it is attached to, under rl.
     */
    protected static <C extends INBTSavable<CompoundTag>> void genericAttachCapability(AttachCapabilitiesEvent<?> event, C cap, Capability<C> capability, ResourceLocation rl)
    {
        CAPABILITIES_BY_KEY.putIfAbsent(rl, capability);
        LazyOptional<C> optional = LazyOptional.of(() -> cap);
        event.addCapability(rl, new ICapabilitySerializable<CompoundTag>()
        {
            @Override
            public <T> LazyOptional<T> getCapability(Capability<T> requested)
            {
                return requested == capability ? optional.cast() : LazyOptional.empty();
            }

            @Override
            public CompoundTag serializeNBT()
            {
                return cap.serializeNBT(false);
            }

            @Override
            public void deserializeNBT(CompoundTag nbt)
            {
                cap.deserializeNBT(nbt, false);
            }
        });
    }
}
