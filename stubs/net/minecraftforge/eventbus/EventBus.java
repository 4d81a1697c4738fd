// Stand-in for Forge's EventBus (not the real code).
package net.minecraftforge.eventbus;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

import net.jodah.typetools.TypeResolver;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.GenericEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class EventBus implements IEventBus {
    private record Listener(EventPriority priority, Class<?> type, Type filter, boolean receiveCanceled, Consumer<Event> action) {
    }

    // Sorted by priority; a new listener goes after the others of its priority.
    private final List<Listener> listeners = new CopyOnWriteArrayList<>();

    @Override
    public void register(Object target) {
        // Registering the same target twice adds its methods again, so each fires twice per post;
        // Forge's bus ignores a target already registered.
        boolean isClass = target instanceof Class<?>;
        for (Method m : (isClass ? (Class<?>) target : target.getClass()).getMethods()) {
            if (Modifier.isStatic(m.getModifiers()) != isClass || !m.isAnnotationPresent(SubscribeEvent.class))
                continue;
            Class<?>[] params = m.getParameterTypes();
            if (params.length != 1 || !Event.class.isAssignableFrom(params[0]))
                throw new IllegalArgumentException("Method " + m + " has @SubscribeEvent annotation, but does not take a single Event argument");
            // A generic event's listener gets only the events of its parameter's type argument.
            Type filter = null;
            if (GenericEvent.class.isAssignableFrom(params[0]) && m.getGenericParameterTypes()[0] instanceof ParameterizedType p) {
                Type arg = p.getActualTypeArguments()[0];
                filter = arg instanceof ParameterizedType pa ? pa.getRawType() : arg instanceof Class<?> ? arg : null;
            }
            SubscribeEvent s = m.getAnnotation(SubscribeEvent.class);
            m.setAccessible(true);
            add(new Listener(s.priority(), params[0], filter, s.receiveCanceled(), e -> {
                try {
                    m.invoke(isClass ? null : target, e);
                } catch (InvocationTargetException ex) {
                    if (ex.getCause() instanceof Error err)
                        throw err;
                    throw ex.getCause() instanceof RuntimeException r ? r : new RuntimeException(ex.getCause());
                } catch (IllegalAccessException ex) {
                    throw new IllegalStateException(ex);
                }
            }));
        }
    }

    @Override
    public <T extends Event> void addListener(Consumer<T> consumer) {
        addListener(EventPriority.NORMAL, consumer);
    }

    @Override
    public <T extends Event> void addListener(EventPriority priority, Consumer<T> consumer) {
        // A consumer of a GenericEvent type is accepted here without a filter; Forge's addListener
        // throws IllegalArgumentException for generic event types and requires addGenericListener.
        add(priority, null, consumer);
    }

    @Override
    public <T extends GenericEvent<? extends F>, F> void addGenericListener(Class<F> genericClassFilter, Consumer<T> consumer) {
        add(EventPriority.NORMAL, genericClassFilter, consumer);
    }

    @SuppressWarnings("unchecked")
    private <T extends Event> void add(EventPriority priority, Type filter, Consumer<T> consumer) {
        Class<?> type = TypeResolver.resolveRawArgument(Consumer.class, consumer.getClass());
        if (type == TypeResolver.Unknown.class)
            throw new IllegalStateException("Failed to resolve consumer event type: " + consumer);
        add(new Listener(priority, type, filter, false, (Consumer<Event>) consumer));
    }

    private synchronized void add(Listener listener) {
        int i = listeners.size();
        while (i > 0 && listeners.get(i - 1).priority().compareTo(listener.priority()) > 0)
            i--;
        listeners.add(i, listener);
    }

    @Override
    public boolean post(Event event) {
        for (Listener l : listeners) {
            if (l.type().isInstance(event) && (!event.isCanceled() || l.receiveCanceled())
                    && (l.filter() == null || l.filter().equals(((GenericEvent<?>) event).getGenericType())))
                l.action().accept(event);
        }
        return event.isCancelable() && event.isCanceled();
    }
}
