// Stand-in for the ads/sign-in SDK: provides a value.
package ads;

public interface ValueProvider {
    Object get();
}
