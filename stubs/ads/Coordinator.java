// Stand-in for the ads/sign-in SDK: runs work on the ad service, or on a fallback.
package ads;

import android.os.RemoteException;
import wrapper.ObjectWrapper;

public class Coordinator {
    public interface Service {
        boolean runOnService(ObjectWrapper<Runnable> work) throws RemoteException;
    }

    public final Service service;

    public Coordinator(Service service) {
        this.service = service;
    }

    public static void runFallback(Runnable delegate) {
        delegate.run();
    }
}
