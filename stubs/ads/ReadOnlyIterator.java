// Stand-in for the ads/sign-in SDK: an iterator that can't remove.
package ads;

import java.util.Iterator;
import java.util.NoSuchElementException;

public class ReadOnlyIterator implements Iterator<Object> {
    private final Object[] items;
    private int next;

    public ReadOnlyIterator(Object... items) {
        this.items = items;
    }

    @Override
    public boolean hasNext() {
        return next < items.length;
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        return items[next++];
    }
}
