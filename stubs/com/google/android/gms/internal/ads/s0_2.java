package com.google.android.gms.internal.ads;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

// Stand-in for the ads service (not rebuilt).
public class s0_2 {
    public final BlockingQueue<v0_2> c = new LinkedBlockingQueue<>();
}
