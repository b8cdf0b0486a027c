// Stand-in for the ads/sign-in SDK: a handle to an object.
package wrapper;

public interface ObjectHandle {
}
