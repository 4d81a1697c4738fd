// Stand-in for Forge's ModelBuilder (not the real code).
package net.minecraftforge.client.model.generators;

import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;

// A model file: its parent and textures, written as a model JSON.
public class ModelBuilder<T extends ModelBuilder<T>> {
    protected final ResourceLocation location;
    protected ResourceLocation parent;
    protected final Map<String, String> textures = new LinkedHashMap<>();

    protected ModelBuilder(ResourceLocation location) {
        this.location = location;
    }

    @SuppressWarnings("unchecked")
    private T self() {
        return (T) this;
    }

    public ResourceLocation getLocation() {
        return location;
    }

    /**
     * Takes a ResourceLocation, where Forge's ModelBuilder.parent takes a ModelFile and asserts
     * that it exists.
     */
    public T parent(ResourceLocation parent) {
        this.parent = parent;
        return self();
    }

    public T texture(String key, ResourceLocation texture) {
        textures.put(key, texture.toString());
        return self();
    }

    public JsonObject toJson() {
        JsonObject json = new JsonObject();
        if (parent != null) {
            json.addProperty("parent", parent.toString());
        }
        if (!textures.isEmpty()) {
            JsonObject tex = new JsonObject();
            textures.forEach(tex::addProperty);
            json.add("textures", tex);
        }
        return json;
    }
}
