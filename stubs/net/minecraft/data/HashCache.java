// Stand-in for Minecraft's HashCache (not the real code).
package net.minecraft.data;

import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;

public class HashCache {
    private final Map<Path, String> newCache = new HashMap<>();

    public void m_123937_(Path path, String hash) {
        newCache.put(path, hash);
    }
}
