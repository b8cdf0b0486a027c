// Stand-in for the ads/sign-in SDK: an ad request, made by its Builder.
package com.google.android.gms.ads;

import android.os.Bundle;

public class AdRequest {
    public static class Builder {
        public final Bundle extras = new Bundle();
    }

    public final Bundle extras;

    public AdRequest(Builder builder) {
        this.extras = new Bundle(builder.extras);
    }
}
