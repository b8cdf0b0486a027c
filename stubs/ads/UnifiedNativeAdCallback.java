// Stand-in for the ads/sign-in SDK: hears a loaded unified native ad.
package ads;

public interface UnifiedNativeAdCallback {
    void onUnifiedNativeAdLoaded(UnifiedNativeAd ad);
}
