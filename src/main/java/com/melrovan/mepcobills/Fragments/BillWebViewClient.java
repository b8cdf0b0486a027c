/*
 * Drives the bill screen's progress bar and print button from WebView page events. The progress
 * bar is shown when a page starts loading and hidden when it finishes. The print button appears
 * once page content is first committed for display.
 */
package com.melrovan.mepcobills.Fragments;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.melrovan.mepcobills.databinding.ShowMepcoBillsBinding;

public final class BillWebViewClient extends WebViewClient {
    public final ShowMepcoBillsBinding binding;

    public BillWebViewClient(ShowMepcoBillsBinding binding) {
        this.binding = binding;
    }

    @Override
    public void onPageCommitVisible(WebView webView, String str) {
        // Nothing in this class hides the button again, so it stays visible for later page loads.
        binding.printbill1.setVisibility(View.VISIBLE);
        super.onPageCommitVisible(webView, str);
    }

    @Override
    public void onPageFinished(WebView webView, String str) {
        binding.progressCircular.setVisibility(View.GONE);
        super.onPageFinished(webView, str);
    }

    @Override
    public void onPageStarted(WebView webView, String str, Bitmap bitmap) {
        binding.progressCircular.setVisibility(View.VISIBLE);
        super.onPageStarted(webView, str, bitmap);
    }
}
