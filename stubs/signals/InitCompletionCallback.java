// Stand-in for the ads/sign-in SDK: marks adapter initialization done.
package signals;

import ads.AdapterInitializer;
import ads.TaskTracker;

public class InitCompletionCallback implements Runnable {
    public final AdapterInitializer initializer;
    public final TaskTracker tracker;

    public InitCompletionCallback(AdapterInitializer initializer, TaskTracker tracker) {
        this.initializer = initializer;
        this.tracker = tracker;
    }

    @Override
    public void run() {
        initializer.statusFuture.setResult(initializer.adapterReady);
        tracker.setSuccess(true);
        initializer.trackerQueue.submit(tracker.build());
    }
}
