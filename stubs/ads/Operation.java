// Stand-in for the ads/sign-in SDK: an adapter operation for the listener dispatcher.
package ads;

public class Operation {
    public final String name;
    public final int type;

    public Operation(String name, int type) {
        this.name = name;
        this.type = type;
    }
}
