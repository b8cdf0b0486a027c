// Stand-in for the ads/sign-in SDK: a video source whose d takes commands.
package com.google.android.gms.internal.ads;

import java.util.Map;

public class f2_2 {
    public interface Commands {
        void a(String name, Map params);
    }

    public final Commands d;

    public f2_2(Commands d) {
        this.d = d;
    }
}
