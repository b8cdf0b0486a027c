// Stand-in for the ads/sign-in SDK: the ad log.
package adlogs;

import android.util.Log;

public final class AdLog {
    public static void info(String message) {
        Log.i("Ads", message);
    }
}
