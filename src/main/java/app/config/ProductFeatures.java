/*
 * Builds one Feature, "additional_video_csi" with 1L, and exposes it alone and as the only element
 * of allFeatures.
 */
package app.config;

import common.Feature;

public final class ProductFeatures {
    public static final Feature[] allFeatures;
    public static final Feature additionalVideoCsi;

    static {
        Feature feature = new Feature("additional_video_csi", 1L);
        additionalVideoCsi = feature;
        allFeatures = new Feature[]{feature};
    }
}
