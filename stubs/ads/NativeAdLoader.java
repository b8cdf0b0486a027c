// Stand-in for the ads/sign-in SDK: a native ad loader.
package ads;

import adclient.AdRequestSpec;

public interface NativeAdLoader {
    void cancel();

    void loadAd(AdRequestSpec request);

    void destroy();
}
