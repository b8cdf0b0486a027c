// Stand-in for the ads/sign-in SDK: wraps an object in a handle.
package wrapper;

public class ObjectWrapper<T> implements ObjectHandle {
    public final T value;

    public ObjectWrapper(T value) {
        this.value = value;
    }

    public static Object unwrap(ObjectHandle handle) {
        return ((ObjectWrapper<?>) handle).value;
    }
}
