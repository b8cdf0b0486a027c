// Stand-in for the ads/sign-in SDK: an access scope.
package com.google.android.gms.common.api;

/**
 * Equality here is identity, unlike the SDK's Scope, which compares scope strings.
 */
public class Scope {
    public final String name;

    public Scope(String name) {
        this.name = name;
    }
}
