// Stand-in for the ads/sign-in SDK: a task owner that wraps a player.
package ads;

import com.google.android.gms.internal.ads.v9;

public class Wrapper implements Owner {
    public final v9 player;

    public Wrapper(v9 player) {
        this.player = player;
    }
}
