// Stand-in for the ads/sign-in SDK: starts the ad overlay activity.
package overlay;

import android.content.Context;
import android.content.Intent;
import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;

public final class OverlayLauncher {
    public static final String ACTION = "ads.OVERLAY";

    public static void launch(Context context, AdOverlayInfoParcel info, boolean newTask) {
        Intent intent = new Intent(ACTION).setPackage(context.getPackageName());
        if (newTask) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
