// Stand-in for the ads/sign-in SDK: an ad request handed to a loader.
package adclient;

public class AdRequestSpec {
}
