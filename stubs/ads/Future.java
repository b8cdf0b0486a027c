// Stand-in for the ads/sign-in SDK: a result that is set once and then runs its listeners.
package ads;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class Future {
    private final List<Runnable> listeners = new ArrayList<>();
    private boolean done;
    private Object value;
    private Throwable exception;

    public static Future immediate(Object value) {
        Future future = new Future();
        future.setResult(value);
        return future;
    }

    public boolean setResult(Object value) {
        return complete(value, null);
    }

    public boolean setException(Throwable exception) {
        return complete(null, exception);
    }

    private boolean complete(Object value, Throwable exception) {
        List<Runnable> toRun;
        synchronized (this) {
            if (done) {
                return false;
            }
            done = true;
            this.value = value;
            this.exception = exception;
            toRun = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (Runnable listener : toRun) {
            listener.run();
        }
        return true;
    }

    public synchronized boolean isDone() {
        return done;
    }

    public synchronized Object get() {
        return value;
    }

    public synchronized Throwable getException() {
        return exception;
    }

    public void addListener(Runnable listener, Executor executor) {
        Runnable task = () -> executor.execute(listener);
        synchronized (this) {
            if (!done) {
                listeners.add(task);
                return;
            }
        }
        task.run();
    }
}
