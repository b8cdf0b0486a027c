// Stand-in for the ads/sign-in SDK: a video player whose p is the current video.
package com.google.android.gms.internal.ads;

import ads.Player;
import ads.Video;

public class y1_2 implements Player {
    public Video p;
}
