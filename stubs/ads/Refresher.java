// Stand-in for the ads/sign-in SDK: an ad refresher.
package ads;

public class Refresher {
}
