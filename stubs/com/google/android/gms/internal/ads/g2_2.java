// Stand-in for the ads/sign-in SDK: native ad options; v() gives a loader builder.
package com.google.android.gms.internal.ads;

import ads.ValueProvider;

public class g2_2 {
    public final ValueProvider loaders;

    public g2_2(ValueProvider loaders) {
        this.loaders = loaders;
    }

    public o2_2 v() {
        o2_2 builder = new o2_2();
        builder.l = loaders;
        return builder;
    }
}
