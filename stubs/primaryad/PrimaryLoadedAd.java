// Stand-in for the ads/sign-in SDK: an ad loaded in the primary mode.
package primaryad;

public class PrimaryLoadedAd {
}
