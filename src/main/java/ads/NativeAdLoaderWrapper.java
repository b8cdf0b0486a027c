/*
 * Builds a native ad loader from the given options and exposes it through NativeAdLoader,
 * forwarding load, cancel and destroy calls to it. The constructor fills the options' builder with
 * the context, a new AdSizeSpec and the ad unit id, then takes the loader from the built value.
 */
package ads;

import android.content.Context;

import adclient.AdRequestSpec;
import adclient.AdSizeSpec;
import wrapping.ValueWrapper;

import java.util.Objects;

public final class NativeAdLoaderWrapper implements NativeAdLoader {
    public final long startTime;

    public final com.google.android.gms.internal.ads.d4_2 loader;

    public NativeAdLoaderWrapper(long startTime, Context context, NativeAdLoaderCallback listener, com.google.android.gms.internal.ads.g2_2 options, String adUnitId) {
        this.startTime = startTime;
        com.google.android.gms.internal.ads.o2_2 builder = options.v();
        // A null builder, context or ad unit id fails here with NullPointerException before any
        // loader is built.
        Objects.requireNonNull(builder);
        Objects.requireNonNull(context);
        builder.d = context;
        builder.g = new AdSizeSpec();
        Objects.requireNonNull(adUnitId);
        builder.f = adUnitId;
        this.loader = (com.google.android.gms.internal.ads.d4_2) ((ValueProvider) builder.h().l).get();
        // The listener gets both this wrapper and the caller's callback.
        this.loader.r3(new NativeAdLoadListener(this, listener));
    }

    @Override
    public final void cancel() {
        loader.E1(new ValueWrapper<>(null));
    }

    @Override
    public final void loadAd(AdRequestSpec request) {
        loader.l1(request);
    }

    @Override
    public final void destroy() {
        loader.O();
    }
}
