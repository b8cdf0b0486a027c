// Stand-in for the ads/sign-in SDK: what an ad load reports to.
package adload;

public abstract class LoadCallback {
    public abstract void onFailure(LoadFailure error);

    public abstract void onSuccess(Object response);
}
