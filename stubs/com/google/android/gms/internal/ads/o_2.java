// Stand-in for the ads/sign-in SDK: the queue of gathered page content.
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.List;

public class o_2 {
    public final Object a = new Object();
    public final List<n_2> c = new ArrayList<>();

    public void a(n_2 content) {
        synchronized (a) {
            c.add(content);
        }
    }
}
