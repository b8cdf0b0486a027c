// Stand-in for the ads/sign-in SDK: a mediation adapter.
package ads;

import android.content.Context;
import java.util.List;

public interface AdapterHandle {
    void initialize(Context context, AdCallback callback, List<AdData> data);
}
