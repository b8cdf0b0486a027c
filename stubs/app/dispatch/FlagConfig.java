// Stand-in for the ads/sign-in SDK: the value in force for each flag.
package app.dispatch;

import ads.Flags;
import java.util.EnumMap;
import java.util.Map;

public final class FlagConfig {
    public static final FlagConfig INSTANCE = new FlagConfig();
    public final Map<Flags, Object> values = new EnumMap<>(Flags.class);

    private FlagConfig() {
        for (Flags flag : Flags.values()) {
            values.put(flag, flag.defaultValue);
        }
    }
}
