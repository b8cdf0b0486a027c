// Stand-in for the ads/sign-in SDK: marks a proto message or builder.
package ads;

public interface ProtoAccessor {
}
