// Stand-in for the ads/sign-in SDK: the client log.
package util;

import android.util.Log;

public final class ClientLog {
    public static void error(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
