// Stand-in for the ads/sign-in SDK: the open media sessions.
package ads;

import android.util.SparseArray;

public class Registry {
    public final SparseArray<Session> sessions = new SparseArray<>();
}
