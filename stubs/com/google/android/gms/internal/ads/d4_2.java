// Stand-in for the ads/sign-in SDK: a native ad loader: r3 sets the listener, l1 loads, E1 cancels, O destroys.
package com.google.android.gms.internal.ads;

import adclient.AdRequestSpec;
import ads.NativeAdLoadListener;
import wrapping.ValueWrapper;

public interface d4_2 {
    void r3(NativeAdLoadListener listener);

    void E1(ValueWrapper<?> value);

    void l1(AdRequestSpec request);

    void O();
}
