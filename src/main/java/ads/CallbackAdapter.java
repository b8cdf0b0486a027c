/*
 * Adapts load outcomes from the adload callback onto an AdCallbackHost, tagging every report with
 * the stored app id or asset path. The mode set at construction picks how a successful response is
 * cast: 0 expects a primary loaded ad, and any other value expects a secondary one. Failures are
 * converted with AdCallbackHost.toAdError and reported the same way in every mode.
 */
package ads;

import adload.LoadCallback;
import adload.LoadFailure;

public final class CallbackAdapter extends LoadCallback {

    public final AdCallbackHost host;
    public final String appId;
    public final String assetPath;
    public final int mode;

    public CallbackAdapter(AdCallbackHost host, String appId, String assetPath, int mode) {
        super();
        this.mode = mode;
        if (mode != 1) {
            this.host = host;
            this.appId = appId;
            this.assetPath = assetPath;
        } else {
            this.host = host;
            this.appId = appId;
            this.assetPath = assetPath;
        }
    }

    @Override
    public final void onFailure(LoadFailure error) {
        switch (mode) {
            case 0:
                host.reportFailure(AdCallbackHost.toAdError(error), assetPath);
                break;
            default:
                host.reportFailure(AdCallbackHost.toAdError(error), assetPath);
                break;
        }
    }

    @Override
    public final void onSuccess(Object response) {
        switch (mode) {
            case 0: {
                // A response whose type does not match the mode throws ClassCastException here, so
                // the host is never called.
                primaryad.PrimaryLoadedAd adResponse = (primaryad.PrimaryLoadedAd) response;
                host.reportSuccess(appId, adResponse, assetPath);
                break;
            }
            default: {
                secondaryad.SecondaryLoadedAd adResponse = (secondaryad.SecondaryLoadedAd) response;
                host.reportSuccess(appId, adResponse, assetPath);
                break;
            }
        }
    }
}
