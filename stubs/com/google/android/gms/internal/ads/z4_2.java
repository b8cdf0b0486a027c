// Stand-in for the ads/sign-in SDK: the pending signals.
package com.google.android.gms.internal.ads;

import ads.Future;
import java.util.ArrayDeque;
import java.util.Deque;

public class z4_2 {
    public final Deque<Future> a = new ArrayDeque<>();
}
