// Stand-in for the ads/sign-in SDK: a unified native ad in another process.
package ads;

import android.os.IBinder;

public class UnifiedNativeAdProxy implements UnifiedNativeAd {
    private final IBinder remote;

    public UnifiedNativeAdProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
