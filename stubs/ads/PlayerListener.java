// Stand-in for the ads/sign-in SDK: hears a media player and reports its metadata.
package ads;

import com.google.android.gms.internal.ads.v1_2;
import java.util.Map;

public class PlayerListener {
    public interface EventListener {
        void dispatchEvent(String name, Map params);
    }

    public final EventListener eventListener;
    public final v1_2 playbackListener;
    public Integer bitrate;

    public PlayerListener(EventListener eventListener, v1_2 playbackListener) {
        this.eventListener = eventListener;
        this.playbackListener = playbackListener;
    }
}
