/*
 * Shows a customer's bill in a WebView. onViewCreated() requests a banner ad, binds the four
 * required views, and reads the url and customerID navigation arguments. It then configures the
 * WebView to present itself as a desktop browser and loads one of two bill pages, chosen from the
 * reference number's first two digits. BillWebViewClient receives the binding so it can toggle the
 * progress bar and print button during page loads. PrintClickListener receives this fragment and
 * the binding for the print button.
 */
package com.melrovan.mepcobills.Fragments;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.Fragment;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import app.printing.PrintClickListener;
import app.printing.ShowMepcoBillsArgs;

import com.melrovan.mepcobills.databinding.ShowMepcoBillsBinding;

import com.melrovan.mepcobills.R;

import androidx.viewbinding.ViewBindings;

public final class ShowMepcoBills extends Fragment {
    public ShowMepcoBillsBinding binding;

    public Context context;

    public AdView adView;

    /**
     * The layout is passed to the superclass here, and onViewCreated() then looks up views inside it.
     */
    public ShowMepcoBills() {
        super(R.layout.show_lesco_bill);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // context is held only from onAttach() until onDetach() clears it; outside that window it is null.
        this.context = context;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The binding is cleared in onDestroy() rather than onDestroyView(), so it keeps the view
        // references between those two callbacks.
        binding = null;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        context = null;
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onViewCreated(View view, Bundle bundle) {
        // The ad is requested before the required-view checks below, so a request is made even if
        // a later check throws.
        adView = view.findViewById(R.id.adView);
        AdRequest.Builder builder = new AdRequest.Builder();

        AdRequest adRequest = new AdRequest(builder);

        if (adView != null) {
            adView.loadAd(adRequest);
        }

        // i tracks the ID being checked, so the exception at the end names the first missing view.
        int i = R.id.adView;
        AdView adView2 = (AdView) ViewBindings.findChildViewById(view, R.id.adView);
        if (adView2 != null) {
            i = R.id.printbill1;
            AppCompatButton appCompatButton = (AppCompatButton) ViewBindings.findChildViewById(view, R.id.printbill1);
            if (appCompatButton != null) {
                i = R.id.progress_circular;
                ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, R.id.progress_circular);
                if (progressBar != null) {
                    i = R.id.showBillWebView;
                    WebView webView = (WebView) ViewBindings.findChildViewById(view, R.id.showBillWebView);
                    if (webView != null) {
                        // The fragment's root view must be a FrameLayout for this cast to succeed.
                        this.binding = new ShowMepcoBillsBinding((FrameLayout) view, adView2, appCompatButton, progressBar, webView);
                        Bundle bundle2 = getArguments();
                        if (bundle2 != null) {
                            // Setting the class loader lets the bundle unparcel any custom types
                            // it holds before keys are read.
                            bundle2.setClassLoader(ShowMepcoBillsArgs.class.getClassLoader());
                            // Only the presence of each key is checked, not its value, and a
                            // missing key throws before anything is loaded.
                            if (!bundle2.containsKey("url")) {
                                throw new IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue");
                            }
                            String string = bundle2.getString("url");
                            if (!bundle2.containsKey("customerID")) {
                                throw new IllegalArgumentException("Required argument \"customerID\" is missing and does not have an android:defaultValue");
                            }
                            ShowMepcoBillsArgs showMepcoBillsArgs = new ShowMepcoBillsArgs(string, bundle2.getString("customerID"));
                            ShowMepcoBillsBinding showMepcoBillsBinding = this.binding;
                            WebSettings settings = showMepcoBillsBinding.showBillWebView.getSettings();
                            settings.setJavaScriptEnabled(true);
                            // Overview mode with a wide viewport zooms out, so a page laid out for
                            // a wider screen fits the view's width.
                            settings.setLoadWithOverviewMode(true);
                            settings.setUseWideViewPort(true);
                            settings.setLoadsImagesAutomatically(true);
                            settings.setDomStorageEnabled(true);
                            WebView webView2 = showMepcoBillsBinding.showBillWebView;
                            WebSettings settings2 = webView2.getSettings();
                            // This mode lets a page served over https load subresources over http.
                            settings2.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
                            settings2.setBuiltInZoomControls(true);
                            webView2.getSettings().setDisplayZoomControls(true);
                            String userAgentString = webView2.getSettings().getUserAgentString();
                            try {
                                // Swap the device part "(...)" of the user agent for a desktop one
                                String userAgentString2 = webView2.getSettings().getUserAgentString();
                                int i2 = userAgentString2.indexOf("(");
                                String userAgentString3 = webView2.getSettings().getUserAgentString();
                                // The substring runs from the first "(" through the first ")". So
                                // "Mozilla/5.0 (Linux; Android 13; Pixel) AppleWebKit/..." becomes
                                // "Mozilla/5.0 (X11; Linux x86_64) AppleWebKit/...". If either
                                // parenthesis is missing, indexOf gives -1 and substring throws.
                                // The exception is then printed, and userAgentString keeps the
                                // unmodified value read before the try.
                                String substring = userAgentString3.substring(i2, userAgentString2.indexOf(")") + 1);
                                String userAgentString4 = webView2.getSettings().getUserAgentString();
                                userAgentString = userAgentString4.replace(substring, "(X11; Linux x86_64)");
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            WebSettings settings3 = webView2.getSettings();
                            settings3.setUserAgentString(userAgentString);
                            settings3.setUseWideViewPort(true);
                            settings3.setLoadWithOverviewMode(true);
                            // reload() is called before the WebViewClient is attached and before
                            // any loadUrl() in this method.
                            webView2.reload();
                            // The client is set before loadUrl(), so the first page's start and
                            // finish events reach it and drive the progress bar.
                            showMepcoBillsBinding.showBillWebView.setWebViewClient(new BillWebViewClient(showMepcoBillsBinding));
                            String str = showMepcoBillsArgs.customerId;
                            int length = str.length();
                            // The prefix is capped at two characters, and a one-character ID uses
                            // just that character. An ID starting "15" gives 15, which is <= 20,
                            // so the general page loads; one starting "27" loads the industrial
                            // page. A non-numeric or empty prefix makes parseInt throw
                            // NumberFormatException.
                            if (2 <= length) {
                                length = 2;
                            }
                            String substring2 = str.substring(0, length);
                            if (Integer.parseInt(substring2) <= 20) {
                                showMepcoBillsBinding.showBillWebView.loadUrl("https://bill.pitc.com.pk/mepcobill/general?refno=" + showMepcoBillsArgs.customerId);
                            } else {
                                showMepcoBillsBinding.showBillWebView.loadUrl("https://bill.pitc.com.pk/mepcobill/industrial?refno=" + showMepcoBillsArgs.customerId);
                            }
                            showMepcoBillsBinding.printbill1.setOnClickListener(new PrintClickListener(this, showMepcoBillsBinding));
                            return;
                        }
                        // Reached when getArguments() returns null, meaning the fragment was
                        // created without an argument bundle.
                        throw new IllegalStateException("Fragment " + this + " does not have any arguments.");
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
