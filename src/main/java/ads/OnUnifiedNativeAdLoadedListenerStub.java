/*
 * Unpacks binder transactions for the unified native ad loaded listener and turns code 1 into a
 * call to onUnifiedNativeAdLoaded, which subclasses implement.
 */
package ads;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public abstract class OnUnifiedNativeAdLoadedListenerStub extends BinderStubBase implements UnifiedNativeAdCallback {
    public OnUnifiedNativeAdLoadedListenerStub() {
        super("com.google.android.gms.ads.internal.formats.client.IOnUnifiedNativeAdLoadedListener");
    }

    @Override
    public final boolean handleTransaction(int code, Parcel data, Parcel reply, int flags) {
        // Transaction 1 delivers a loaded unified native ad binder.
        if (code == 1) {
            IBinder b = data.readStrongBinder();
            UnifiedNativeAd ad = null;
            if (b != null) {
                // A binder from the same process yields its local object directly, and a remote
                // binder is wrapped in a proxy. A null binder passes null to the callback.
                IInterface iface = b.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.IUnifiedNativeAd");
                if (iface instanceof UnifiedNativeAd) ad = (UnifiedNativeAd) iface;
                else ad = new UnifiedNativeAdProxy(b);
            }
            ParcelUtils.checkHeader(data);
            onUnifiedNativeAdLoaded(ad);
            reply.writeNoException();
            return true;
        }
        // Any other code returns false to mark the transaction as unhandled.
        return false;
    }
}
