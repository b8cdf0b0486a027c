// Stand-in for the ads/sign-in SDK: a media track.
package ads;

public class Track {
}
