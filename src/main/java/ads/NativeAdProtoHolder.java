package ads;

import proto.ConstructorTag;

public final class NativeAdProtoHolder extends ProtoMessage implements ProtoAccessor {
    public NativeAdProtoHolder() {
        super(ProtoDefaultInstances.getDefaultInstance());
    }

    // The tag only selects this overload; it is not used.
    public NativeAdProtoHolder(ConstructorTag tag) {
        super(ProtoDefaultInstances.getDefaultInstance());
    }
}
