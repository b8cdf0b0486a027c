// Stand-in for the ads/sign-in SDK: makes task trackers.
package tracking;

import ads.TaskTracker;
import android.content.Context;

public final class TrackerFactory {
    public static TaskTracker create(Context context, int type) {
        return new TaskTracker(type);
    }
}
