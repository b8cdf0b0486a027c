/*
 * inflate builds activity_main with no parent and without attaching it, and getRoot returns that
 * same view so the caller can place it.
 */
package com.melrovan.mepcobills.databinding;

import android.view.LayoutInflater;
import android.view.View;

import com.melrovan.mepcobills.R;

public final class ActivityMainBinding {
    private final View rootView;

    private ActivityMainBinding(final View rootView) {
        this.rootView = rootView;
    }

    public static ActivityMainBinding inflate(final LayoutInflater inflater) {
        return new ActivityMainBinding(inflater.inflate(R.layout.activity_main, null, false));
    }

    public View getRoot() {
        return rootView;
    }
}
