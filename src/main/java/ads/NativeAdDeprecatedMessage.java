/*
 * A deprecated protobuf-lite message holding a name and a repeated list of NativeAdProtoItem
 * entries. Its single default instance is created and registered when the class loads.
 */
package ads;

import java.util.List;

@Deprecated
public final class NativeAdDeprecatedMessage extends ProtoLiteMessage implements ProtoAccessor {
    public static final int DEFAULT_VALUE = 0;
    private static final NativeAdDeprecatedMessage DEFAULT_INSTANCE;
    private String name_ = "";
    /**
     * Starting from the shared empty list means getItems never returns null.
     */
    private ProtoList items_ = EmptyProtoList.EMPTY;

    public static NativeAdDeprecatedMessage defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke, Object arg0, Object arg1) {
        // Codes are shifted down by one. Code 1 returns byte 1, 3 returns the schema info, 4 a new
        // message, 5 a builder and 6 the default instance. Code 2 and any unlisted code return
        // null.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;

            case 2:
                return new ProtoRawInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", NativeAdProtoItem.class});

            case 3:
                return new NativeAdDeprecatedMessage();

            case 4:
                return new ProtoBuilder(2);

            case 5:
                return DEFAULT_INSTANCE;

            default:
                return null;
        }
    }

    public static NativeAdDeprecatedMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        NativeAdDeprecatedMessage nativeAdDeprecatedMessage = new NativeAdDeprecatedMessage();
        DEFAULT_INSTANCE = nativeAdDeprecatedMessage;
        // Registering maps this class to its default instance in ProtoLiteMessage's registry.
        ProtoLiteMessage.registerDefaultInstance(NativeAdDeprecatedMessage.class, nativeAdDeprecatedMessage);
    }

    public final List getItems() {
        return this.items_;
    }
}
