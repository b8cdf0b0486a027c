// Stand-in for the ads/sign-in SDK: runs a callback once a combined future is done.
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;

public class m8 {
    public m8(z6 futures, boolean interruptible, Executor executor, Runnable callback) {
        futures.addListener(callback, executor);
    }
}
