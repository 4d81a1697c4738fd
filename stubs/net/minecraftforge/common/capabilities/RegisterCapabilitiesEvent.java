// Stand-in for Forge's RegisterCapabilitiesEvent (not the real code).
package net.minecraftforge.common.capabilities;

import net.minecraftforge.eventbus.api.Event;

/**
 * Posted on each mod bus after the registries are filled.
 */
public class RegisterCapabilitiesEvent extends Event {
    public <T> void register(Class<T> type) {
        CapabilityManager.get(type.getName()).registered = true;
    }
}
