// Stand-in for the ads/sign-in SDK: a message for a handler.
package com.google.android.gms.internal.ads;

public class x6 {
}
