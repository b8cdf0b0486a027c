// Stand-in for the ads/sign-in SDK: an ad renderer.
package ads;

import android.content.Context;

public interface Renderer {
    void prepare(Context context);
}
