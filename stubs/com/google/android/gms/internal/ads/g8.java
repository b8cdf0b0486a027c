// Stand-in for the ads/sign-in SDK: a message handler.
package com.google.android.gms.internal.ads;

public interface g8 {
    void s(x6 message);
}
