// Stand-in for the ads/sign-in SDK: an ad signal made for a context.
package ads;

import android.content.Context;
import android.os.Bundle;

public class Signal {
    public final String name;
    public final String packageName;
    public final Bundle extras;

    public Signal(String name, String packageName, Bundle extras) {
        this.name = name;
        this.packageName = packageName;
        this.extras = extras;
    }

    public static Signal create(Context context, String name, Bundle extras) {
        return new Signal(name, context.getPackageName(), extras);
    }
}
