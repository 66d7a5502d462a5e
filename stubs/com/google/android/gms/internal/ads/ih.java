package com.google.android.gms.internal.ads;

import ads.task.EventReporter;
import ads.task.LoadListener;
import ads.task.PlayerSettings;
import ads.task.VideoPlayer;

import java.lang.ref.WeakReference;

// Stand-in for the ads service (not rebuilt): a video player.
public class ih implements VideoPlayer, LoadListener {
    public EventReporter n;
    public PlayerSettings i;
    public WeakReference<Object> m;
}
