// Stand-in for the ads/sign-in SDK: the crash reporter; b(error, where) reports.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.util.Log;

public class c1_2 {
    public final Context context;
    public final String version;

    public c1_2(Context context, String version) {
        this.context = context;
        this.version = version;
    }

    public static c1_2 d(Context context, String version) {
        return new c1_2(context, version);
    }

    public void b(Throwable error, String where) {
        Log.e("Ads", where + " (" + version + ")", error);
    }
}
