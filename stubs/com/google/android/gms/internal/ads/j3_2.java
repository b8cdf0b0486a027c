// Stand-in for the ads/sign-in SDK: the adapter initialization task.
package com.google.android.gms.internal.ads;

import ads.AdapterInitializer;

public class j3_2 {
    public final AdapterInitializer d;

    public j3_2(AdapterInitializer d) {
        this.d = d;
    }
}
