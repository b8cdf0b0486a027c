// Stand-in for the ads/sign-in SDK: a proto message.
package ads;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class ProtoLiteMessage {
    public static final int NEW_MUTABLE_INSTANCE = 4;
    private static final Map<Class<?>, ProtoLiteMessage> DEFAULT_INSTANCES = new ConcurrentHashMap<>();

    public static <T extends ProtoLiteMessage> void registerDefaultInstance(Class<T> type, T instance) {
        DEFAULT_INSTANCES.put(type, instance);
    }

    public abstract Object dynamicMethod(int methodToInvoke, Object arg0, Object arg1);
}
