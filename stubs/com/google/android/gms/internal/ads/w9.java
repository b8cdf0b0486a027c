// Stand-in for the ads/sign-in SDK: a player with its results h and event queue i.
package com.google.android.gms.internal.ads;

import ads.EventQueue;
import ads.Result;
import java.util.HashMap;
import java.util.Map;

public class w9 {
    public final Map<Integer, Result> h = new HashMap<>();
    public final EventQueue i = new EventQueue();

    public Result m() {
        return new Result();
    }
}
