// Stand-in for Forge's SoundDefinitionsProvider (not the real code).
package net.minecraftforge.common.data;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;

import java.io.IOException;

import net.minecraft.data.DataGenerator;
import net.minecraft.data.DataProvider;
import net.minecraft.data.HashCache;

// Only what a provider defining no sounds calls: registerSounds, then an empty sounds.json.
public abstract class SoundDefinitionsProvider implements DataProvider {
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create();
    private final DataGenerator generator;
    private final String modId;

    /**
     * The helper is ignored, so no sound is checked; Forge's provider uses it to confirm sound
     * files exist.
     */
    protected SoundDefinitionsProvider(DataGenerator generator, String modId, ExistingFileHelper helper) {
        this.generator = generator;
        this.modId = modId;
    }

    public abstract void registerSounds();

    public void m_6865_(HashCache cache) throws IOException {
        registerSounds();
        DataProvider.m_123920_(GSON, cache, new JsonObject(), generator.m_123916_().resolve("assets/" + modId + "/sounds.json"));
    }

    public String m_6055_() {
        return "Sound Definitions";
    }
}
