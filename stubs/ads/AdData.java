// Stand-in for the ads/sign-in SDK: one ad format's settings for an adapter.
package ads;

import android.os.Bundle;

public class AdData {
    public final String format;
    public final Bundle data;

    public AdData(String format, Bundle data) {
        this.format = format;
        this.data = data;
    }
}
