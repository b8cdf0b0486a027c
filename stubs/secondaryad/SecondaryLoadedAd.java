// Stand-in for the ads/sign-in SDK: an ad loaded in the secondary mode.
package secondaryad;

public class SecondaryLoadedAd {
}
