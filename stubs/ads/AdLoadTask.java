// Stand-in for the ads/sign-in SDK: starts one adapter with its settings.
package ads;

import java.util.ArrayList;
import java.util.List;

public class AdLoadTask implements Runnable {
    public final AdapterInitializer initializer;
    public final AdapterHandle adapter;
    public final AdCallback callback;
    public final List<AdData> data;
    public final String name;

    public AdLoadTask(AdapterInitializer initializer, AdapterHandle adapter, AdCallback callback, ArrayList<AdData> data, String name) {
        this.initializer = initializer;
        this.adapter = adapter;
        this.callback = callback;
        this.data = data;
        this.name = name;
    }

    @Override
    public void run() {
        adapter.initialize(initializer.context, callback, data);
    }
}
