// Stand-in for the ads/sign-in SDK: a native ad loader builder; h() checks and builds it.
package com.google.android.gms.internal.ads;

import adclient.AdSizeSpec;
import ads.ValueProvider;
import android.content.Context;
import java.util.Objects;

public class o2_2 {
    public Context d;
    public String f;
    public AdSizeSpec g;
    public ValueProvider l;

    public o2_2 h() {
        Objects.requireNonNull(d, "context");
        Objects.requireNonNull(f, "ad unit id");
        Objects.requireNonNull(g, "ad size");
        return this;
    }
}
