// Stand-in for the ads/sign-in SDK: a video that hears surface changes.
package ads;

public interface Video {
    void onSurfaceChanged();
}
