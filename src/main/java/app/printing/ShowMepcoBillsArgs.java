/*
 * Carries the bill screen's two string arguments, a page address and a customer id, read from a
 * Bundle under "url" and "customerID". fromBundle delegates to the nested factory, which requires
 * both keys but allows null values. equals treats two null fields as equal, and hashCode counts a
 * null field as 0.
 */
package app.printing;

import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;

public final class ShowMepcoBillsArgs {
    public final String url;
    public final String customerId;

    public ShowMepcoBillsArgs(final String url, final String customerId) {
        this.url = url;
        this.customerId = customerId;
    }

    public static final ShowMepcoBillsArgs fromBundle(final Bundle bundle) {
        return ShowMepcoBillsArgsFactory.fromBundle(bundle);
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ShowMepcoBillsArgs)) {
            return false;
        }
        final ShowMepcoBillsArgs showMepcoBillsArgs = (ShowMepcoBillsArgs)o;
        return Intrinsics.areEqual(this.url, showMepcoBillsArgs.url) && Intrinsics.areEqual(this.customerId, showMepcoBillsArgs.customerId);
    }

    @Override
    public int hashCode() {
        final String url = this.url;
        int hashCode;
        if (url != null) {
            hashCode = url.hashCode();
        }
        else {
            hashCode = 0;
        }
        int hashCode2 = 0;
        final String customerId = this.customerId;
        if (customerId != null) {
            hashCode2 = customerId.hashCode();
        }
        // Combines as 31 * url hash + id hash; e.g. a null url and customerId "1" give 49, since
        // "1".hashCode() is 49.
        return hashCode * 31 + hashCode2;
    }

    @Override
    public String toString() {
        return "ShowMepcoBillsArgs(url=" + this.url + ", customerID=" + this.customerId + ')';
    }

    public static final class ShowMepcoBillsArgsFactory
    {
        public static final ShowMepcoBillsArgs fromBundle(final Bundle bundle) {
            Intrinsics.checkNotNullParameter(bundle, "bundle");
            // Setting this class's loader before reading lets the bundle unparcel with the app's
            // classes.
            bundle.setClassLoader(ShowMepcoBillsArgs.class.getClassLoader());
            if (!bundle.containsKey("url")) {
                throw new IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue");
            }
            final String string = bundle.getString("url");
            // Keys are checked in this order, so a bundle missing both keys reports "url" first;
            // only presence is tested, so a null value passes through.
            if (!bundle.containsKey("customerID")) {
                throw new IllegalArgumentException("Required argument \"customerID\" is missing and does not have an android:defaultValue");
            }
            final String string2 = bundle.getString("customerID");
            return new ShowMepcoBillsArgs(string, string2);
        }
    }
}
