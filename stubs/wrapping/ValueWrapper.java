// Stand-in for the ads/sign-in SDK: wraps a value.
package wrapping;

public class ValueWrapper<T> {
    public final T value;

    public ValueWrapper(T value) {
        this.value = value;
    }
}
