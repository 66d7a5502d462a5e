package com.google.android.gms.internal.ads;

import ads.task.VideoPlayer;

// Stand-in for the ads service (not rebuilt).
public class aj {
    public VideoPlayer d;
}
