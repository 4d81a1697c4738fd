// Stand-in for Forge's ForgeRegistryEntry (not the real code).
package net.minecraftforge.registries;

import javax.annotation.Nullable;

import net.minecraft.resources.ResourceLocation;

public abstract class ForgeRegistryEntry<V> {
    private ResourceLocation registryName = null;

    @SuppressWarnings("unchecked")
    public final V setRegistryName(ResourceLocation name) {
        if (getRegistryName() != null)
            throw new IllegalStateException("Attempted to set registry name with existing registry name! New: " + name + " Old: " + getRegistryName());
        this.registryName = name;
        return (V) this;
    }

    /**
     * Here a name without a namespace is not prefixed with the active mod's id, as Forge's version
     * does.
     */
    public final V setRegistryName(String name) {
        return setRegistryName(new ResourceLocation(name));
    }

    @Nullable
    public final ResourceLocation getRegistryName() {
        return registryName;
    }
}
