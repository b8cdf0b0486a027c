// Stand-in for the ads/sign-in SDK: the SDK's state: context e, version f, configuration c().
package com.google.android.gms.internal.ads;

import android.content.Context;
import com.google.android.gms.ads.internal.util.e_2;

public class p1_2 {
    public Context e;
    public String f = "";
    public final e_2 configuration = new e_2();

    public e_2 c() {
        return configuration;
    }

    public void f(Throwable error, String where) {
        c1_2.d(e, f).b(error, where);
    }
}
