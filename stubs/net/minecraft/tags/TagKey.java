// Stand-in for Minecraft's TagKey; membership is read from the tag data files on the classpath (not the real code).
package net.minecraft.tags;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public record TagKey<T>(ResourceKey<? extends Registry<T>> f_203867_, ResourceLocation f_203868_) {
    private static final Map<TagKey<?>, Set<ResourceLocation>> VALUES = new ConcurrentHashMap<>();

    public static <T> TagKey<T> m_203882_(ResourceKey<? extends Registry<T>> registry, ResourceLocation location) {
        return new TagKey<>(registry, location);
    }

    /**
     * Whether the tag file data/<ns>/tags/<folder>/<path>.json lists the entry, directly or through "#" tags.
     */
    public boolean contains(ResourceLocation entry) {
        return entry != null && VALUES.computeIfAbsent(this, TagKey::load).contains(entry);
    }

    private static Set<ResourceLocation> load(TagKey<?> key) {
        ResourceLocation registry = key.f_203867_.m_135782_();
        String folder = registry.m_135827_().equals("minecraft") ? registry.m_135815_() + "s" : registry.m_135827_() + "/" + registry.m_135815_();
        Set<ResourceLocation> values = new HashSet<>();
        String file = "data/" + key.f_203868_.m_135827_() + "/tags/" + folder + "/" + key.f_203868_.m_135815_() + ".json";
        // Only the first matching classpath file is read; Minecraft merges same-named tag files
        // across data packs.
        try (InputStream in = TagKey.class.getClassLoader().getResourceAsStream(file)) {
            if (in == null) return values;
            for (JsonElement element : JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject().getAsJsonArray("values")) {
                // Only string entries work; the object form with id and required makes getAsString
                // throw.
                String value = element.getAsString();
                if (value.startsWith("#")) values.addAll(load(new TagKey<>(key.f_203867_, new ResourceLocation(value.substring(1)))));
                else values.add(new ResourceLocation(value));
            }
        } catch (java.io.IOException ex) {
            throw new java.io.UncheckedIOException(ex);
        }
        return values;
    }
}
