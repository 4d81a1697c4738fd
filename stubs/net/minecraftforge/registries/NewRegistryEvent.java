// Stand-in for Forge's NewRegistryEvent (not the real code).
package net.minecraftforge.registries;

import java.util.function.Supplier;

import net.minecraftforge.eventbus.api.Event;

/**
 * Posted on each mod bus before any registry is filled; mods make their own registries here.
 */
public class NewRegistryEvent extends Event {
    public <V> Supplier<IForgeRegistry<V>> create(RegistryBuilder<V> builder) {
        IForgeRegistry<V> registry = builder.create();
        return () -> registry;
    }
}
