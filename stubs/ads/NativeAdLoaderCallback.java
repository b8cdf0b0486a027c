// Stand-in for the ads/sign-in SDK: what a native ad loader reports to.
package ads;

public interface NativeAdLoaderCallback {
}
