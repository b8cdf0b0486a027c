// Stand-in for the ads/sign-in SDK: something marked when released.
package ads;

public class Releasable {
    public volatile boolean released;

    public void markReleased() {
        released = true;
    }
}
