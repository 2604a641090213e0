/*
 * Keeps an ordered, duplicate-free list of listeners for a subclass to call.
 */
package app.zalmevex.student.Zoom.common;

import java.util.ArrayList;
import java.util.List;

/**
 * Fans one SDK listener out to the registered events; a subclass registers that listener in init.
 */
public abstract class BaseCallback<T extends BaseEvent> {

    protected final List<T> callbacks = new ArrayList<>();

    protected abstract void init();

    public void addListener(T event) {
        // contains uses equals, so adding the same listener twice keeps one entry.
        if (!callbacks.contains(event)) {
            callbacks.add(event);
        }
    }

    public void removeListener(T event) {
        // Removes one match; removing an absent listener does nothing.
        callbacks.remove(event);
    }
}
