// Stand-in for the ads/sign-in SDK: a player's result.
package ads;

public class Result {
}
