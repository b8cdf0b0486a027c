// Stand-in for the ads/sign-in SDK: an ad request, made by its Builder.
package com.google.android.gms.ads;

public class AdRequest {
    public static class Builder {
    }

    /**
     * Keeps nothing from the builder, unlike the SDK's AdRequest.
     */
    public AdRequest(Builder builder) {
    }
}
