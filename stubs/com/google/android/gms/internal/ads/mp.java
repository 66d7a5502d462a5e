package com.google.android.gms.internal.ads;

import ads.task.CompactList;
import ads.task.ListCursor;

import java.util.AbstractList;
import java.util.Collection;

// Stand-in for the ads service (not rebuilt): a read-only list.
public abstract class mp<E> extends AbstractList<E> {
    public static final ListCursor<Object> c = new ListCursor<>();

    public static <E> mp<E> o(Collection<? extends E> items) {
        return new CompactList<>(items.toArray());
    }
}
