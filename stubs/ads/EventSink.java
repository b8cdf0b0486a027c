// Stand-in for the ads/sign-in SDK: what takes named events.
package ads;

import java.util.Map;

public interface EventSink {
    void sendEvent(String name, Map params);
}
