// Stand-in for the ads/sign-in SDK: a named, versioned feature.
package common;

public class Feature {
    public final String name;
    public final long version;

    public Feature(String name, long version) {
        this.name = name;
        this.version = version;
    }
}
