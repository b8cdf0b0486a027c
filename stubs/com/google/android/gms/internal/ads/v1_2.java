// Stand-in for the ads/sign-in SDK: a playback listener.
package com.google.android.gms.internal.ads;

public interface v1_2 {
}
