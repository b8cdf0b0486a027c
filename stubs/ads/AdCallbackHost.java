// Stand-in for the ads/sign-in SDK: where ad load results are reported.
package ads;

import adload.LoadFailure;

public interface AdCallbackHost {
    static String toAdError(LoadFailure error) {
        return error.code + ": " + error.message;
    }

    void reportFailure(String error, String assetPath);

    void reportSuccess(String appId, Object ad, String assetPath);
}
