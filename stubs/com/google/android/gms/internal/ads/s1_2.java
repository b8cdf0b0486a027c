// Stand-in for the ads/sign-in SDK: makes futures.
package com.google.android.gms.internal.ads;

import ads.Future;
import ads.Track;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class s1_2 {
    public static Future i(Track track) {
        return Future.immediate(track);
    }

    // Completes with the source's outcome, or with a TimeoutException once the time is up.
    public static Future m(t1_2 source, Long timeout, TimeUnit unit, ScheduledExecutorService scheduler) {
        Future result = new Future();
        source.addListener(() -> {
            if (source.getException() != null) {
                result.setException(source.getException());
            } else {
                result.setResult(source.get());
            }
        }, Runnable::run);
        scheduler.schedule(() -> result.setException(new TimeoutException()), timeout, unit);
        return result;
    }
}
