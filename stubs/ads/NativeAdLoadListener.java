// Stand-in for the ads/sign-in SDK: hears a native ad loader for its wrapper.
package ads;

public class NativeAdLoadListener {
    public final NativeAdLoaderWrapper wrapper;
    public final NativeAdLoaderCallback callback;

    public NativeAdLoadListener(NativeAdLoaderWrapper wrapper, NativeAdLoaderCallback callback) {
        this.wrapper = wrapper;
        this.callback = callback;
    }
}
