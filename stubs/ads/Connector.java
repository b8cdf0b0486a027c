// Stand-in for the ads/sign-in SDK: a connector to the ad service.
package ads;

public class Connector {
    public final ClientHost host;

    public Connector(ClientHost host) {
        this.host = host;
    }
}
