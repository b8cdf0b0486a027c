// Stand-in for the ads/sign-in SDK: a video player.
package ads;

public interface Player {
}
