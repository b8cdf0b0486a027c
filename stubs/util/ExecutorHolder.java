// Stand-in for the ads/sign-in SDK: a link to hand to the link handler.
package util;

import android.content.Context;

public class ExecutorHolder {
    public final Context context;
    public final String key;
    public final String value;

    public ExecutorHolder(Context context, String key, String value) {
        this.context = context;
        this.key = key;
        this.value = value;
    }
}
