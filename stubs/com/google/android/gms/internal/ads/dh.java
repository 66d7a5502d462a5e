package com.google.android.gms.internal.ads;

// Stand-in for the ads service (not rebuilt): a player listener that takes named events.
public interface dh extends ch {
    void c(String event, String... keysAndValues);
}
