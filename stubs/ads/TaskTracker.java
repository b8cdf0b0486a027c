// Stand-in for the ads/sign-in SDK: records one tracked task.
package ads;

import android.os.SystemClock;
import java.util.LinkedHashMap;
import java.util.Map;

public class TaskTracker {
    public final int type;
    public final Map<String, Object> record = new LinkedHashMap<>();

    public TaskTracker(int type) {
        this.type = type;
    }

    public void start() {
        record.put("start", SystemClock.elapsedRealtime());
    }

    public void setLabel(String label) {
        record.put("label", label);
    }

    public void setError(Throwable error) {
        record.put("error", error);
    }

    public void setSuccess(boolean success) {
        record.put("success", success);
    }

    public Map<String, Object> build() {
        Map<String, Object> built = new LinkedHashMap<>(record);
        built.put("type", type);
        return built;
    }
}
