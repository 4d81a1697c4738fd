// Stand-in for Forge's DeferredRegister (not the real code).
package net.minecraftforge.registries;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.IEventBus;

/**
 * A mod's entries for one registry. Once attached to the mod bus, it makes each entry from its
 * supplier when that registry's RegistryEvent.Register fires there.
 */
public class DeferredRegister<T> {
    // Null when the registry is named by its entry type (superType) instead.
    private final ResourceLocation registryName;
    private final Class<T> superType;
    private final String modid;
    private final Map<RegistryObject<T>, Supplier<? extends T>> entries = new LinkedHashMap<>();
    private Supplier<RegistryBuilder<T>> registryFactory;
    private Class<T> registryType;
    private boolean seenRegisterEvent;

    private DeferredRegister(ResourceLocation registryName, Class<T> superType, String modid) {
        this.registryName = registryName;
        this.superType = superType;
        this.modid = modid;
    }

    public static <B> DeferredRegister<B> create(IForgeRegistry<B> reg, String modid) {
        return new DeferredRegister<>(reg.getRegistryName(), null, modid);
    }

    public static <B> DeferredRegister<B> create(ResourceKey<? extends Registry<B>> key, String modid) {
        // Unlike Forge's, which only records the key's name, this may also create the named
        // registry through ForgeRegistry.vanilla.
        return new DeferredRegister<>(ForgeRegistry.vanilla(key.m_135782_()), null, modid);
    }

    public static <B> DeferredRegister<B> create(Class<B> base, String modid) {
        return new DeferredRegister<>(null, base, modid);
    }

    public static <B> DeferredRegister<B> create(ResourceLocation registryName, String modid) {
        return new DeferredRegister<>(registryName, null, modid);
    }

    @SuppressWarnings("unchecked")
    public <I extends T> RegistryObject<I> register(String name, Supplier<? extends I> sup) {
        if (seenRegisterEvent)
            throw new IllegalStateException("Cannot register new entries to DeferredRegister after RegistryEvent.Register has been fired.");
        // Forge rejects a null supplier at this point; this stub accepts one, and it fails only
        // when addEntries calls it.
        RegistryObject<I> ret = new RegistryObject<>(new ResourceLocation(modid, name));
        if (entries.putIfAbsent((RegistryObject<T>) ret, sup) != null)
            throw new IllegalArgumentException("Duplicate registration " + name);
        return ret;
    }

    /**
     * A new registry under this register's name, made on NewRegistryEvent on the bus this register
     * is attached to; the supplier gives null until then.
     */
    public Supplier<IForgeRegistry<T>> makeRegistry(Class<T> type, Supplier<RegistryBuilder<T>> sup) {
        if (registryName == null)
            throw new IllegalStateException("Cannot create a registry without specifying a registry name");
        this.registryFactory = sup;
        this.registryType = type;
        return () -> ForgeRegistry.get(registryName, null);
    }

    public void register(IEventBus bus) {
        bus.addListener(this::addEntries);
        if (registryFactory != null)
            bus.addListener((NewRegistryEvent event) -> event.create(registryFactory.get().setName(registryName).setType(registryType)));
    }

    public Collection<RegistryObject<T>> getEntries() {
        return Collections.unmodifiableSet(entries.keySet());
    }

    @SuppressWarnings("unchecked")
    private void addEntries(RegistryEvent.Register<?> event) {
        ForgeRegistry<T> registry = (ForgeRegistry<T>) event.getRegistry();
        if (registry != ForgeRegistry.get(registryName, superType))
            return;
        seenRegisterEvent = true;
        entries.forEach((object, sup) -> {
            registry.register(object.getId(), sup.get());
            object.bind(registry.getValue(object.getId()));
        });
    }
}
