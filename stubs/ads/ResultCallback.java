// Stand-in for the ads/sign-in SDK: hands a result to its request.
package ads;

public class ResultCallback implements Runnable {
    public final Result result;
    public final Request request;

    public ResultCallback(Result result, Request request, int kind) {
        this.result = result;
        this.request = request;
    }

    @Override
    public void run() {
        request.onResult(result);
    }
}
