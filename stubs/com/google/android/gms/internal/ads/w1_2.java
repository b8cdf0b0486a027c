// Stand-in for the ads/sign-in SDK: a playback listener told by h() that playback is ready.
package com.google.android.gms.internal.ads;

public interface w1_2 extends v1_2 {
    void h();
}
