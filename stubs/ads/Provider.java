// Stand-in for the ads/sign-in SDK: a provider of the ad service.
package ads;

public class Provider {
    public final ClientHost host;

    public Provider(ClientHost host) {
        this.host = host;
    }
}
