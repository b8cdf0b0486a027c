/*
 * A plain holder: the constructor stores the five views it is given in public final fields and
 * looks nothing up. The caller must therefore find them in the inflated layout first.
 */
package com.melrovan.mepcobills.databinding;

import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;

import com.google.android.gms.ads.AdView;

/**
 * The views of show_lesco_bill.
 */
public final class ShowMepcoBillsBinding {
    public final FrameLayout rootView;
    public final AdView adView;
    public final AppCompatButton printbill1;
    public final ProgressBar progressCircular;
    public final WebView showBillWebView;

    /**
     * No argument is checked, so a null passed here stays null in its field.
     */
    public ShowMepcoBillsBinding(final FrameLayout rootView, final AdView adView, final AppCompatButton printbill1, final ProgressBar progressCircular, final WebView showBillWebView) {
        this.rootView = rootView;
        this.adView = adView;
        this.printbill1 = printbill1;
        this.progressCircular = progressCircular;
        this.showBillWebView = showBillWebView;
    }
}
