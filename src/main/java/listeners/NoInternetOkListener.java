/*
 * The click first dismisses the dialog and then finishes the Activity that was given to the
 * constructor, ending that screen.
 */
package listeners;

import android.app.Activity;
import android.content.DialogInterface;

/**
 * OK on the no-internet dialog: closes it and finishes the activity.
 */
public final class NoInternetOkListener implements DialogInterface.OnClickListener {
    public final Activity activity;

    public NoInternetOkListener(final Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(final DialogInterface dialogInterface, final int i) {
        dialogInterface.dismiss();
        activity.finish();
    }
}
