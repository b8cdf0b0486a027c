// Stand-in for the ads/sign-in SDK: a future that its owner sets.
package com.google.android.gms.internal.ads;

import ads.Future;

public class t1_2 extends Future {
}
