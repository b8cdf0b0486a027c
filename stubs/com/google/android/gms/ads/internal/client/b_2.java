// Stand-in for the ads/sign-in SDK: an ad client with its view container.
package com.google.android.gms.ads.internal.client;

import android.view.ViewGroup;

public class b_2 {
    public final ViewGroup l;

    public b_2(ViewGroup l) {
        this.l = l;
    }
}
