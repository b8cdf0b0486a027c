// Stand-in for the ads/sign-in SDK: the SDK's shared services.
package services;

import android.content.Context;
import android.os.SystemClock;
import android.webkit.URLUtil;
import com.google.android.gms.internal.ads.p1_2;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ServiceRegistry {
    public static final ServiceRegistry INSTANCE = new ServiceRegistry();

    public static class Clock {
        public long currentTimeMillis() {
            return System.currentTimeMillis();
        }

        public long elapsedRealtime() {
            return SystemClock.elapsedRealtime();
        }
    }

    /** Keeps each link it is handed; an http(s) address is work for another thread. */
    public static class LinkHandler {
        public final List<String> handled = Collections.synchronizedList(new ArrayList<>());

        public boolean canHandle(Context context, String key, String value) {
            return URLUtil.isNetworkUrl(value);
        }

        public void handle(Context context, String key, String value) {
            handled.add(key + "=" + value);
        }
    }

    public static class ContextProvider {
        public Context context;

        public Context getContext() {
            return context;
        }
    }

    public final Clock clock = new Clock();
    public final p1_2 sdkState = new p1_2();
    public final ContextProvider contextProvider = new ContextProvider();
    public final LinkHandler linkHandler = new LinkHandler();
}
