// Stand-in for the ads/sign-in SDK: what the ad inspector shows.
package ads;

import java.util.ArrayList;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class InspectorState {
    public interface Json {
        JSONObject toJson() throws JSONException;
    }

    public String sdkVersion = "";
    public String internalSdkVersion = "";
    public Json adapters = JSONObject::new;
    public long networkExtrasExpiry;
    public String networkExtras = "{}";
    public final List<String> adSlots = new ArrayList<>();
    public Json appInfo = JSONObject::new;
    public String policyViolations = "";
    public String openAction = "";
    public String gesture = "";

    public JSONArray getAdSlots() {
        return new JSONArray(adSlots);
    }
}
