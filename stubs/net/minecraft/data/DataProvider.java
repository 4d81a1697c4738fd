// Stand-in for Minecraft's DataProvider (not the real code).
package net.minecraft.data;

import com.google.common.hash.HashFunction;
import com.google.common.hash.Hashing;
import com.google.gson.Gson;
import com.google.gson.JsonElement;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

public interface DataProvider {
    @SuppressWarnings("deprecation")
    HashFunction f_123918_ = Hashing.sha1();

    void m_6865_(HashCache cache) throws IOException;

    String m_6055_();

    // Writes the JSON to the path, making its folders, and records its hash in the cache.
    static void m_123920_(Gson gson, HashCache cache, JsonElement json, Path path) throws IOException {
        String text = gson.toJson(json);
        Files.createDirectories(path.getParent());
        Files.writeString(path, text);
        cache.m_123937_(path, f_123918_.hashUnencodedChars(text).toString());
    }
}
