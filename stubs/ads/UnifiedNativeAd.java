// Stand-in for the ads/sign-in SDK: a unified native ad.
package ads;

import android.os.IInterface;

public interface UnifiedNativeAd extends IInterface {
}
