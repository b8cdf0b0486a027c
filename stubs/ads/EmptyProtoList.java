// Stand-in for the ads/sign-in SDK: the shared empty proto list.
package ads;

import java.util.AbstractList;

public final class EmptyProtoList extends AbstractList<Object> implements ProtoList {
    public static final EmptyProtoList EMPTY = new EmptyProtoList();

    @Override
    public Object get(int index) {
        throw new IndexOutOfBoundsException("Index: " + index + ", Size: 0");
    }

    @Override
    public int size() {
        return 0;
    }
}
