// Stand-in for the ads/sign-in SDK: runs when an adapter's start is done or timed out.
package ads;

import com.google.android.gms.internal.ads.t1_2;
import services.ServiceRegistry;

public class AdapterInitListener implements Runnable {
    public final AdapterInitializer initializer;
    public final Object lock;
    public final t1_2 result;
    public final String name;
    public final long startTime;
    public final TaskTracker tracker;

    public AdapterInitListener(AdapterInitializer initializer, Object lock, t1_2 result, String name, long startTime, TaskTracker tracker) {
        this.initializer = initializer;
        this.lock = lock;
        this.result = result;
        this.name = name;
        this.startTime = startTime;
        this.tracker = tracker;
    }

    @Override
    public void run() {
        synchronized (lock) {
            if (!result.isDone()) {
                // The timeout fired before the adapter answered.
                int latency = (int) (ServiceRegistry.INSTANCE.clock.elapsedRealtime() - startTime);
                initializer.updateAdapterStatus(name, false, "Timeout.", latency);
                tracker.setSuccess(false);
            } else {
                tracker.setSuccess(Boolean.TRUE.equals(result.get()));
            }
            initializer.trackerQueue.submit(tracker.build());
        }
    }
}
