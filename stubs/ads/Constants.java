// Stand-in for the ads/sign-in SDK: SDK constants.
package ads;

import android.os.Build;

public final class Constants {
    public static final int API_LEVEL = Build.VERSION.SDK_INT;
}
