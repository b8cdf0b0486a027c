// Stand-in for the ads/sign-in SDK: a proto message builder.
package ads;

public class ProtoBuilder {
    public ProtoBuilder(int kind) {
    }
}
