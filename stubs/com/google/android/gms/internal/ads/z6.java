// Stand-in for the ads/sign-in SDK: a future done once all of its futures are done.
package com.google.android.gms.internal.ads;

import ads.Future;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public class z6 extends Future {
    public final List<Future> futures;

    public z6(List<Future> futures) {
        this.futures = futures;
    }

    public static z6 q(List<Future> futures) {
        z6 all = new z6(new ArrayList<>(futures));
        AtomicInteger remaining = new AtomicInteger(futures.size());
        if (futures.isEmpty()) {
            all.setResult(all.futures);
        }
        for (Future future : futures) {
            future.addListener(() -> {
                if (remaining.decrementAndGet() == 0) {
                    all.setResult(all.futures);
                }
            }, Runnable::run);
        }
        return all;
    }
}
