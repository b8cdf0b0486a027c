// Stand-in for the ads/sign-in SDK: the store of pending signals.
package signals;

import com.google.android.gms.internal.ads.z4_2;

public class SignalStore {
    public final z4_2 pendingSignals = new z4_2();
}
