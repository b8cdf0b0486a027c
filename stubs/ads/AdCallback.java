// Stand-in for the ads/sign-in SDK: the callback an adapter reports its initialization to.
package ads;

import android.os.RemoteException;
import com.google.android.gms.internal.ads.t1_2;
import services.ServiceRegistry;

public class AdCallback {
    public final AdapterInitializer initializer;
    public final Object lock;
    public final String name;
    public final long startTime;
    public final t1_2 result;

    public AdCallback(AdapterInitializer initializer, Object lock, String name, long startTime, TaskTracker tracker, t1_2 result) {
        this.initializer = initializer;
        this.lock = lock;
        this.name = name;
        this.startTime = startTime;
        this.result = result;
    }

    public void onInitializationSucceeded() {
        finish(true, "");
    }

    public void onInitializationFailed(String message) throws RemoteException {
        finish(false, message);
    }

    private void finish(boolean ready, String description) {
        synchronized (lock) {
            int latency = (int) (ServiceRegistry.INSTANCE.clock.elapsedRealtime() - startTime);
            initializer.updateAdapterStatus(name, ready, description, latency);
            result.setResult(ready);
        }
    }
}
