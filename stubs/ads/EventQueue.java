// Stand-in for the ads/sign-in SDK: a queue of events, run when flushed.
package ads;

import java.util.ArrayList;
import java.util.List;

public class EventQueue {
    public final List<Object> dispatched = new ArrayList<>();
    private final List<Runnable> pending = new ArrayList<>();

    public synchronized void dispatch(Object event) {
        dispatched.add(event);
    }

    public synchronized void queueEvent(int eventId, Runnable event) {
        pending.add(event);
    }

    public void flushEvents() {
        List<Runnable> events;
        synchronized (this) {
            events = new ArrayList<>(pending);
            pending.clear();
        }
        for (Runnable event : events) {
            event.run();
        }
    }
}
