// Stand-in for Forge's WorldEvent (not the real code).
package net.minecraftforge.event.world;

import net.minecraft.world.level.Level;
import net.minecraftforge.eventbus.api.Event;

public class WorldEvent extends Event {
    /**
     * Forge's event stores a LevelAccessor instead.
     */
    private final Level world;

    public WorldEvent(Level world) {
        this.world = world;
    }

    public Level getWorld() {
        return world;
    }

    public static class Unload extends WorldEvent {
        public Unload(Level world) {
            super(world);
        }
    }
}
