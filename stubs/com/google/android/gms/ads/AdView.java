// Stand-in for the ads/sign-in SDK: a banner ad view; it keeps the request and shows no ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    public AdRequest request;

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Only stores the request, where the SDK's AdView loads and shows an ad.
     */
    public void loadAd(AdRequest request) {
        this.request = request;
    }
}
