// Stand-in for the ads/sign-in SDK: a proto builder over a new copy of a default message.
package ads;

public class ProtoMessage {
    public final ProtoLiteMessage defaultInstance;
    public final ProtoLiteMessage instance;

    public ProtoMessage(ProtoLiteMessage defaultInstance) {
        this.defaultInstance = defaultInstance;
        this.instance = (ProtoLiteMessage) defaultInstance.dynamicMethod(ProtoLiteMessage.NEW_MUTABLE_INSTANCE, null, null);
    }
}
