// Stand-in for the ads/sign-in SDK: the pool of audio tracks being released.
package ads;

import java.util.concurrent.ExecutorService;

public final class AudioPool {
    public static final Object LOCK = new Object();
    public static int releaseCount;
    public static ExecutorService releaseExecutor;
}
