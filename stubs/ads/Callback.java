// Stand-in for the ads/sign-in SDK: a runnable with a fallback delegate.
package ads;

public class Callback implements Runnable {
    public final Runnable delegate;

    public Callback(Runnable delegate) {
        this.delegate = delegate;
    }

    @Override
    public void run() {
        delegate.run();
    }
}
