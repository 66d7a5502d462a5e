package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.List;

// Stand-in for the ads service (not rebuilt): the queue of scanned content. c guards d.
public class d0_2 {
    public final Object c = new Object();
    public final List<m4_2> d = new ArrayList<>();

    public void d(m4_2 content) {
        synchronized (c) {
            d.add(content);
        }
    }
}
