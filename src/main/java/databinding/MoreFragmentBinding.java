/*
 * Holds the root and five buttons exactly as passed to the constructor, in public final fields;
 * nothing here inflates, searches or checks the views.
 */
package databinding;

import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * The views of more_layout.
 */
public final class MoreFragmentBinding {
    public final ConstraintLayout rootView;
    public final Button rateUs;
    public final Button aboutUs;
    public final Button privacyPolicy;
    public final Button share;
    public final Button update;

    /**
     * Arguments come in field order: root, rate, about, privacy, share, then update.
     */
    public MoreFragmentBinding(final ConstraintLayout rootView, final Button rateUs, final Button aboutUs, final Button privacyPolicy, final Button share, final Button update) {
        this.rootView = rootView;
        this.rateUs = rateUs;
        this.aboutUs = aboutUs;
        this.privacyPolicy = privacyPolicy;
        this.share = share;
        this.update = update;
    }
}
