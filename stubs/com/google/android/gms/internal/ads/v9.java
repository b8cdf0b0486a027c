// Stand-in for the ads/sign-in SDK: a player wrapper whose p is the player.
package com.google.android.gms.internal.ads;

public class v9 {
    public final w9 p;

    public v9(w9 p) {
        this.p = p;
    }
}
