// Stand-in for Forge's ModList (not the real code).
package net.minecraftforge.fml;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class ModList {
    private static final ModList INSTANCE = new ModList();
    // The host's own mods; the loader adds each mod it constructs.
    private final Set<String> mods = ConcurrentHashMap.newKeySet();

    private ModList() {
        mods.addAll(Set.of("minecraft", "forge", "geckolib3"));
    }

    public static ModList get() {
        return INSTANCE;
    }

    public boolean isLoaded(String modId) {
        return mods.contains(modId);
    }

    /**
     * Stand-in hook: called by the loader for each mod it finds.
     */
    public void addMod(String modId) {
        mods.add(modId);
    }
}
