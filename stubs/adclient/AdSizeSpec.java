// Stand-in for the ads/sign-in SDK: the ad size a loader is built for.
package adclient;

public class AdSizeSpec {
}
