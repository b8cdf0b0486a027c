/*
 * Dispatches clicks on the More screen's entries by the type number given at construction. 0 opens
 * a share chooser with a store link as plain text, and 1 and 3 both call the fragment's
 * openStoreListing. 2 opens a blog address in a viewing app, and any other number shows an about
 * dialog. Every branch works only through the same fragment reference, and nothing is kept between
 * clicks.
 */
package app.printing;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.melrovan.mepcobills.Fragments.MoreFragment;
import com.melrovan.mepcobills.R;

import kotlin.jvm.internal.Intrinsics;

public final class MoreFragmentClickListener implements View.OnClickListener {
    public final int type;
    public final MoreFragment fragment;

    public MoreFragmentClickListener(final MoreFragment fragment, final int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View view) {
        switch (this.type) {
            case 0: {
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                final Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_SUBJECT, "Subject Here");
                intent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.example.mepcobills");
                // createChooser makes the system show the app picker on each share instead of
                // reusing a remembered default app.
                fragment.startActivity(Intent.createChooser(intent, "Share Via"));
                break;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.openStoreListing();
                break;
            }
            case 2: {
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://bills-blog.example/")));
                break;
            }
            case 3: {
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.openStoreListing();
                break;
            }
            // Every type outside 0 to 3, negative values included, lands here.
            default: {
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // requireContext throws if the fragment is no longer attached, so this branch
                // needs a live fragment; the dialog uses the AlertDialogTheme style.
                final AlertDialog.Builder builder = new AlertDialog.Builder(fragment.requireContext(), R.style.AlertDialogTheme);
                builder.setIcon(R.drawable.company_logo);
                final String string = fragment.getResources().getString(R.string.companyName);
                builder.setTitle(string);
                builder.setMessage(fragment.getResources().getString(R.string.aboutUS));
                final String string2 = fragment.getResources().getString(android.R.string.ok);
                final DismissDialogListener instance = DismissDialogListener.instance;
                // The shared stateless DismissDialogListener means the OK button does nothing but
                // close the dialog.
                builder.setPositiveButton(string2, instance);
                builder.create().show();
                break;
            }
        }
    }
}
