// Stand-in for Forge's ParallelDispatchEvent (not the real code).
package net.minecraftforge.fml.event.lifecycle;

import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CopyOnWriteArrayList;

import net.minecraftforge.eventbus.api.Event;

/**
 * A setup event; work enqueued by its listeners runs on the main thread after every mod has
 * handled the event.
 */
public class ParallelDispatchEvent extends Event {
    private final List<Runnable> work = new CopyOnWriteArrayList<>();

    public CompletableFuture<Void> enqueueWork(Runnable runnable) {
        return CompletableFuture.runAsync(runnable, work::add);
    }

    /**
     * Stand-in hook: the loader runs the queue once the event has gone to every mod.
     */
    public void runEnqueuedWork() {
        work.forEach(Runnable::run);
        work.clear();
    }
}
