// Stand-in for the ads/sign-in SDK: page content gathered for an ad; k counts its words.
package com.google.android.gms.internal.ads;

public class n_2 {
    public final int i;
    public final int j;
    public final int k0;
    public final int l;
    public final int m;
    public final int n;
    public final int o;
    public final int r;
    public final StringBuilder text = new StringBuilder();
    public int k;
    public boolean finished;

    public n_2(int i, int j, int k0, int l, int m, int n, int o, int r) {
        this.i = i;
        this.j = j;
        this.k0 = k0;
        this.l = l;
        this.m = m;
        this.n = n;
        this.o = o;
        this.r = r;
    }

    public void add(CharSequence words) {
        text.append(words).append(' ');
        k += words.toString().trim().split("\\s+").length;
    }

    public void b() {
        finished = true;
    }
}
