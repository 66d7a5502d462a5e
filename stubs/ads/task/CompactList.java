package ads.task;

import com.google.android.gms.internal.ads.mp;

// Stand-in for the ads service (not rebuilt): a read-only list over an array.
public final class CompactList<E> extends mp<E> {
    public final int size;
    private final Object[] items;

    public CompactList(Object[] items) {
        this.items = items;
        this.size = items.length;
    }

    @SuppressWarnings("unchecked")
    @Override
    public E get(int index) {
        return (E) items[index];
    }

    @Override
    public int size() {
        return size;
    }
}
