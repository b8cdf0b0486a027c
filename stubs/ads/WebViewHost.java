// Stand-in for the ads/sign-in SDK: the ad's web view host.
package ads;

import android.content.Context;

public interface WebViewHost {
    Context getContext();
}
