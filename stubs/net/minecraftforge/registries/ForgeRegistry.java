// Stand-in for Forge's ForgeRegistry (not the real code).
package net.minecraftforge.registries;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.tags.ITagManager;

/**
 * A plain name to entry map; tags, where it has them, are the tag files on the class path.
 */
public class ForgeRegistry<V> implements IForgeRegistry<V> {
    // Every registry by name: Forge's, the vanilla ones deferred registers name, the mods' own.
    private static final Map<ResourceLocation, ForgeRegistry<?>> REGISTRIES = new LinkedHashMap<>();
    private final ResourceLocation name;
    private final Class<V> superType;
    private final boolean hasTags;
    private final Map<ResourceLocation, V> entries = new LinkedHashMap<>();
    private final Map<V, ResourceLocation> keys = new IdentityHashMap<>();

    private ForgeRegistry(ResourceLocation name, Class<V> superType, boolean hasTags) {
        this.name = name;
        this.superType = superType;
        this.hasTags = hasTags;
    }

    static synchronized <V> ForgeRegistry<V> create(ResourceLocation name, Class<V> type, boolean hasTags) {
        if (REGISTRIES.containsKey(name))
            throw new IllegalStateException("Cannot create a registry that already exists - " + name);
        ForgeRegistry<V> registry = new ForgeRegistry<>(name, type, hasTags);
        REGISTRIES.put(name, registry);
        return registry;
    }

    // A vanilla registry (entries of any type) is made when first named, after Forge's own.
    static synchronized ResourceLocation vanilla(ResourceLocation name) {
        if (ForgeRegistries.BLOCKS != null && !REGISTRIES.containsKey(name))
            create(name, Object.class, true);
        return name;
    }

    @SuppressWarnings("unchecked")
    static synchronized <V> ForgeRegistry<V> get(ResourceLocation name, Class<?> type) {
        for (ForgeRegistry<?> r : REGISTRIES.values()) {
            if (r.name.equals(name) || name == null && r.superType == type)
                return (ForgeRegistry<V>) r;
        }
        return null;
    }

    // Stand-in hook for the loader.
    public static synchronized List<ForgeRegistry<?>> getRegistries() {
        return new ArrayList<>(REGISTRIES.values());
    }

    // An entry without a registry name takes the key as its name.
    public synchronized void register(ResourceLocation key, V value) {
        if (entries.containsKey(key))
            throw new IllegalArgumentException("The name " + key + " has been registered twice in " + name);
        if (value instanceof ForgeRegistryEntry<?> entry && entry.getRegistryName() == null)
            entry.setRegistryName(key);
        entries.put(key, value);
        keys.put(value, key);
    }

    @Override
    public ResourceLocation getRegistryName() {
        return name;
    }

    @Override
    public Class<V> getRegistrySuperType() {
        return superType;
    }

    @Override
    public boolean containsKey(ResourceLocation key) {
        return entries.containsKey(key);
    }

    @Override
    public V getValue(ResourceLocation key) {
        return entries.get(key);
    }

    @Override
    public ResourceLocation getKey(V value) {
        return keys.get(value);
    }

    @Override
    public Set<ResourceLocation> getKeys() {
        return Collections.unmodifiableSet(entries.keySet());
    }

    @Override
    public Collection<V> getValues() {
        return Collections.unmodifiableCollection(entries.values());
    }

    @Override
    public ITagManager<V> tags() {
        return hasTags ? tag -> value -> tag.contains(getKey(value)) : null;
    }
}
