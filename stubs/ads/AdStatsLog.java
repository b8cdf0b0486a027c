// Stand-in for the ads/sign-in SDK: the adapter statistics log.
package ads;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AdStatsLog {
    public final List<Map> events = new ArrayList<>();
    public final List<String> started = new ArrayList<>();

    public void onAdapterInitStarted(String name) {
        started.add(name);
    }

    public Map newEvent() {
        return new HashMap<String, String>();
    }
}
