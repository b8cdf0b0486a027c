// Stand-in for the ads/sign-in SDK: an overlay source; a is its context.
package com.google.android.gms.internal.ads;

import android.content.Context;

public class zzbya {
    public final Context a;

    public zzbya(Context a) {
        this.a = a;
    }
}
