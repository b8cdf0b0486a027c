// Stand-in for the ads/sign-in SDK: an ad's layout, which reports its format.
package ads;

public class Layout {
    public interface Reporter {
        void report(String slotId, String format, boolean hasContainer);
    }

    public static class Config {
        public final String slotId;

        public Config(String slotId) {
            this.slotId = slotId;
        }
    }

    public final AdState state;
    public final Reporter reporter;
    public final Config config;

    public Layout(AdState state, Reporter reporter, Config config) {
        this.state = state;
        this.reporter = reporter;
        this.config = config;
    }
}
