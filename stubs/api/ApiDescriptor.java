// Stand-in for the ads/sign-in SDK: describes an API and how its client is built.
package api;

public class ApiDescriptor {
    public static class ClientBuilder<C, O> {
    }
}
