// Stand-in for the ads/sign-in SDK: an adapter that can't be created.
package ads;

public class AdapterException extends Exception {
    public AdapterException(String message) {
        super(message);
    }
}
