// Stand-in for the ads/sign-in SDK: the default proto message.
package ads;

public final class ProtoDefaultInstances {
    public static ProtoLiteMessage getDefaultInstance() {
        return NativeAdDeprecatedMessage.getDefaultInstance();
    }
}
