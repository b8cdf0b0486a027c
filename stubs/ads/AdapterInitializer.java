// Stand-in for the ads/sign-in SDK: starts the mediation adapters and keeps their status.
package ads;

import android.content.Context;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import org.json.JSONObject;

public class AdapterInitializer {
    public interface Factory {
        AdapterHandle create(String name, JSONObject config) throws AdapterException;
    }

    public final Context context;
    public final Factory adapterFactory;
    public final ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor();
    public final Executor callbackExecutor;
    public final Executor adapterExecutor;
    public final AdStatsLog statsLog = new AdStatsLog();
    public final EventQueue listenerDispatcher = new EventQueue();
    public final Future statusFuture = new Future();
    public final TrackerQueue trackerQueue = new TrackerQueue();
    public final Map<String, Boolean> adapterReady = new LinkedHashMap<>();

    public AdapterInitializer(Context context, Factory adapterFactory, Executor executor) {
        this.context = context;
        this.adapterFactory = adapterFactory;
        this.callbackExecutor = executor;
        this.adapterExecutor = executor;
    }

    public synchronized void updateAdapterStatus(String name, boolean ready, String description, int latency) {
        adapterReady.put(name, ready);
    }
}
