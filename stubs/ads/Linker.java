// Stand-in for the ads/sign-in SDK: a linker to the ad service.
package ads;

public class Linker {
    public final ClientHost host;

    public Linker(ClientHost host) {
        this.host = host;
    }
}
