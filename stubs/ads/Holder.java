// Stand-in for the ads/sign-in SDK: holds a video player.
package ads;

public class Holder {
    public final Player player;

    public Holder(Player player) {
        this.player = player;
    }
}
