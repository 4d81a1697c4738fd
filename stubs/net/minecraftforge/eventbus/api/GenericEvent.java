// Stand-in for Forge's GenericEvent (not the real code).
package net.minecraftforge.eventbus.api;

import java.lang.reflect.Type;

/**
 * An event whose listeners can be limited to one type argument (addGenericListener, or the type
 * argument of a @SubscribeEvent method's parameter).
 */
public class GenericEvent<T> extends Event {
    private final Class<T> type;

    public GenericEvent(Class<T> type) {
        this.type = type;
    }

    public Type getGenericType() {
        return type;
    }
}
