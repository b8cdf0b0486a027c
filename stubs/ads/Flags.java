// Stand-in for the ads/sign-in SDK: the SDK's flags, each with its default.
package ads;

public enum Flags {
    INSPECTOR_POLICY_VIOLATIONS(Boolean.TRUE),
    INSPECTOR_GESTURE_INFO(Boolean.TRUE),
    CONTENT_FETCH_TAG_ID("content_fetch_tag"),
    VIDEO_METADATA_EVENTS(Boolean.TRUE),
    ADAPTER_INIT_TIMEOUT(30L),
    ADAPTER_STATS_ENABLED(Boolean.TRUE),
    ADAPTER_STATS_SUPPRESSED(Boolean.FALSE);

    public final Object defaultValue;

    Flags(Object defaultValue) {
        this.defaultValue = defaultValue;
    }
}
