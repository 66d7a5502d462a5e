package androidx.appcompat.widget;

import ads.task.AdHost;

import android.view.ViewGroup;

// Stand-in for the ads service (not rebuilt), an ads class in spite of its package: the media view
// of an ad host, which a media controller draws into.
public class n_2 {
    public final AdHost host;
    public final ViewGroup mediaGroup;

    public n_2(AdHost host, ViewGroup mediaGroup) {
        this.host = host;
        this.mediaGroup = mediaGroup;
    }
}
