/*
 * Key listener that closes its captured dialog when the back key is released and consumes that
 * event by returning true. Any other key or action, back key down included, returns false so
 * normal key handling continues.
 */
package app.printing;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.KeyEvent;

import kotlin.jvm.internal.Intrinsics;

public final class DismissOnBackKeyListener implements DialogInterface.OnKeyListener {
    public final Dialog dialog;

    public DismissOnBackKeyListener(final Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final boolean onKey(final DialogInterface dialogInterface, final int n, final KeyEvent keyEvent) {
        Intrinsics.checkNotNullParameter(dialog, "$dialog");
        // back key released
        if (n == KeyEvent.KEYCODE_BACK && keyEvent.getAction() == KeyEvent.ACTION_UP) {
            dialog.dismiss();
            return true;
        }
        return false;
    }
}
