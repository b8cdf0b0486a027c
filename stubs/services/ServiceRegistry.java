// Stand-in for the ads/sign-in SDK: the SDK's shared services.
package services;

import android.content.Context;
import android.os.SystemClock;
import com.google.android.gms.internal.ads.p1_2;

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

    public interface LinkHandler {
        boolean canHandle(Context context, String key, String value);

        void handle(Context context, String key, String value);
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
    public LinkHandler linkHandler;
}
