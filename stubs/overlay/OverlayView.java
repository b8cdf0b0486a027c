// Stand-in for the ads/sign-in SDK: the ad overlay's view and its owning activity.
package overlay;

import android.app.Activity;

public class OverlayView {
    public static class Owner {
        public final Activity activity;

        public Owner(Activity activity) {
            this.activity = activity;
        }
    }

    public final Owner owner;

    public OverlayView(Owner owner) {
        this.owner = owner;
    }
}
