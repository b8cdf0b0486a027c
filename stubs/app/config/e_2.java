// Stand-in for the ads/sign-in SDK: an ad request, made by its builder a_2.
package app.config;

import android.os.Bundle;

public class e_2 {
    public static class a_2 {
        public final Bundle extras = new Bundle();
    }

    public final Bundle extras;

    public e_2(a_2 builder) {
        this.extras = new Bundle(builder.extras);
    }
}
