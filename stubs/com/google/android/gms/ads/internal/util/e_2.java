// Stand-in for the ads/sign-in SDK: the client-side configuration; e is its JSON text.
package com.google.android.gms.ads.internal.util;

public class e_2 {
    public String e = "";

    public e_2 e() {
        return this;
    }
}
