// Stand-in for Minecraft's ResourceKey (not the real code).
package net.minecraft.resources;

import net.minecraft.core.Registry;

/**
 * Makes a fresh record on each call and compares keys by value, while real ResourceKey interns
 * keys so that equal keys share one instance.
 */
public record ResourceKey<T>(ResourceLocation registryName, ResourceLocation location) {
    public static <T> ResourceKey<Registry<T>> m_135788_(ResourceLocation registryName) {
        return new ResourceKey<>(new ResourceLocation("root"), registryName);
    }

    public ResourceLocation m_135782_() {
        return location;
    }
}
