// Stand-in for the ads/sign-in SDK: page content gathered for an ad; k counts its words.
package com.google.android.gms.internal.ads;

public class n_2 {
    public int k;
    public boolean finished;

    // The eight values are the fetcher's limits, which this stand-in does not apply.
    public n_2(int i, int j, int k, int l, int m, int n, int o, int r) {
    }

    public void add(CharSequence words) {
        this.k += words.toString().trim().split("\\s+").length;
    }

    public void b() {
        finished = true;
    }
}
