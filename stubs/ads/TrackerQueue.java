// Stand-in for the ads/sign-in SDK: the submitted task records.
package ads;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class TrackerQueue {
    public final List<Map<String, Object>> submitted = new ArrayList<>();

    public synchronized void submit(Map<String, Object> record) {
        submitted.add(record);
    }
}
