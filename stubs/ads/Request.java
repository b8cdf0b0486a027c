// Stand-in for the ads/sign-in SDK: a request waiting for a result.
package ads;

public interface Request {
    void onResult(Result result);
}
