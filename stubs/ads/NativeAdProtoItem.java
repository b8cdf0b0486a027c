// Stand-in for the ads/sign-in SDK: an item of the native ad proto message.
package ads;

public class NativeAdProtoItem {
}
