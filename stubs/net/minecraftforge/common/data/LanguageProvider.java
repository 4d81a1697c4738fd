// Stand-in for Forge's LanguageProvider (not the real code).
package net.minecraftforge.common.data;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.Map;
import java.util.TreeMap;

import net.minecraft.data.DataGenerator;
import net.minecraft.data.DataProvider;
import net.minecraft.data.HashCache;

public abstract class LanguageProvider implements DataProvider {
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create();
    private final Map<String, String> data = new TreeMap<>();
    private final DataGenerator gen;
    private final String modid;
    private final String locale;

    public LanguageProvider(DataGenerator gen, String modid, String locale) {
        this.gen = gen;
        this.modid = modid;
        this.locale = locale;
    }

    protected abstract void addTranslations();

    public void m_6865_(HashCache cache) throws IOException {
        addTranslations();
        // Writes the file even when no translation was added, where Forge's LanguageProvider skips
        // an empty map.
        JsonObject json = new JsonObject();
        data.forEach(json::addProperty);
        DataProvider.m_123920_(GSON, cache, json, gen.m_123916_().resolve("assets/" + modid + "/lang/" + locale + ".json"));
    }

    public String m_6055_() {
        return "Languages: " + locale;
    }

    public void add(String key, String value) {
        if (data.put(key, value) != null) {
            throw new IllegalStateException("Duplicate translation key " + key);
        }
    }
}
