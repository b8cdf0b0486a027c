// Stand-in for the ads/sign-in SDK: the host whose callbacks hear of a failed connection.
package ads;

import app.dispatch.Listener;

public class ClientHost {
    public interface Callbacks {
        void onFailure(Listener listener);
    }

    public final Callbacks callbacks;

    public ClientHost(Callbacks callbacks) {
        this.callbacks = callbacks;
    }
}
