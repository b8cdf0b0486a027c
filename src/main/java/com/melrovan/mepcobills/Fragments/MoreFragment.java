/*
 * Inflates the more-options screen, checks that its five required buttons exist, and gives each
 * button its own click listener. onCreateView() builds the binding that onViewCreated() reads, so
 * the lookups must succeed before any listener is attached. Each listener is created with this
 * fragment and a distinct index from 0 to 4. openStoreListing() opens the app's store page and
 * falls back to a web address when nothing handles the market scheme.
 */
package com.melrovan.mepcobills.Fragments;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import app.printing.MoreFragmentClickListener;

import com.melrovan.mepcobills.R;

import androidx.viewbinding.ViewBindings;

import databinding.MoreFragmentBinding;

/**
 * Fragment that inflates the "more" layout and wires its five buttons; binding is non-null only
 * between inflation and onDestroyView().
 */
public final class MoreFragment extends Fragment {
    public MoreFragmentBinding binding;

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.more_layout, viewGroup, false);
        // i holds the ID being checked at each step, so the exception at the end names the first
        // required view that was not found. For example, if Rateus and aboutUs exist but
        // privacypolicy does not, the chain stops with i equal to R.id.privacypolicy.
        int i = R.id.Rateus;
        Button button = (Button) ViewBindings.findChildViewById(inflate, R.id.Rateus);
        if (button != null) {
            i = R.id.aboutUs;
            Button button2 = (Button) ViewBindings.findChildViewById(inflate, R.id.aboutUs);
            if (button2 != null) {
                i = R.id.privacypolicy;
                Button button3 = (Button) ViewBindings.findChildViewById(inflate, R.id.privacypolicy);
                if (button3 != null) {
                    i = R.id.share;
                    Button button4 = (Button) ViewBindings.findChildViewById(inflate, R.id.share);
                    if (button4 != null) {
                        i = R.id.update;
                        Button button5 = (Button) ViewBindings.findChildViewById(inflate, R.id.update);
                        if (button5 != null) {
                            // The root of more_layout must be a ConstraintLayout, or this cast
                            // throws ClassCastException.
                            ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                            this.binding = new MoreFragmentBinding(constraintLayout, button, button2, button3, button4, button5);
                            return constraintLayout;
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups returned null; getResourceName turns the recorded
        // ID into a readable name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the field releases the view references once the view hierarchy is gone, while
        // the fragment instance itself may live on.
        this.binding = null;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        // Each button is null-checked before wiring. The second argument is what tells the
        // listeners apart: share 0, rate us 1, privacy policy 2, update 3, about us 4.
        MoreFragmentBinding moreFragmentBinding = this.binding;
        if (!(moreFragmentBinding == null || moreFragmentBinding.share == null)) {
            moreFragmentBinding.share.setOnClickListener(new MoreFragmentClickListener(this, 0));
        }
        MoreFragmentBinding moreFragmentBinding2 = this.binding;
        if (!(moreFragmentBinding2 == null || moreFragmentBinding2.rateUs == null)) {
            moreFragmentBinding2.rateUs.setOnClickListener(new MoreFragmentClickListener(this, 1));
        }
        MoreFragmentBinding moreFragmentBinding3 = this.binding;
        if (!(moreFragmentBinding3 == null || moreFragmentBinding3.privacyPolicy == null)) {
            moreFragmentBinding3.privacyPolicy.setOnClickListener(new MoreFragmentClickListener(this, 2));
        }
        MoreFragmentBinding moreFragmentBinding4 = this.binding;
        if (!(moreFragmentBinding4 == null || moreFragmentBinding4.update == null)) {
            moreFragmentBinding4.update.setOnClickListener(new MoreFragmentClickListener(this, 3));
        }
        MoreFragmentBinding moreFragmentBinding5 = this.binding;
        if (!(moreFragmentBinding5 == null || moreFragmentBinding5.aboutUs == null)) {
            moreFragmentBinding5.aboutUs.setOnClickListener(new MoreFragmentClickListener(this, 4));
        }
    }

    public final void openStoreListing() {
        try {
            // The market: scheme opens only if an installed app handles it. Otherwise
            // startActivity throws ActivityNotFoundException and the catch retries with the web
            // address.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.example.mepcobills")));
        } catch (ActivityNotFoundException unused) {
            // This second attempt has no catch, so an exception here propagates to the caller.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=com.example.mepcobills")));
        }
    }
}
