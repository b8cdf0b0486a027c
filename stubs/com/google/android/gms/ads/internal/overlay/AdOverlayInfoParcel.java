// Stand-in for the ads/sign-in SDK: what an ad overlay shows.
package com.google.android.gms.ads.internal.overlay;

public class AdOverlayInfoParcel {
}
