// Stand-in for the ads/sign-in SDK: a service client that p() disconnects.
package com.google.android.gms.common.internal;

public class a_2 {
    public boolean connected = true;

    public void p() {
        connected = false;
    }
}
