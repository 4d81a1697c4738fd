// Stand-in for Forge's RegistryBuilder (not the real code).
package net.minecraftforge.registries;

import net.minecraft.resources.ResourceLocation;

/**
 * Keeps only name, type and tags flag, unlike Forge's fuller builder.
 */
public class RegistryBuilder<T> {
    private ResourceLocation registryName;
    private Class<T> type;
    private boolean hasTags;

    public RegistryBuilder<T> setName(ResourceLocation name) {
        this.registryName = name;
        return this;
    }

    public RegistryBuilder<T> setType(Class<T> type) {
        this.type = type;
        return this;
    }

    public RegistryBuilder<T> hasTags() {
        this.hasTags = true;
        return this;
    }

    ForgeRegistry<T> create() {
        return ForgeRegistry.create(registryName, type, hasTags);
    }
}
