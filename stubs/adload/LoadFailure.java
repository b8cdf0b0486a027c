// Stand-in for the ads/sign-in SDK: why an ad load failed.
package adload;

public class LoadFailure {
    public final int code;
    public final String message;

    public LoadFailure(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
