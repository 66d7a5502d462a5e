package ads.task;

import android.view.View;

import com.google.android.gms.internal.ads.qh;

// Stand-in for the ads service (not rebuilt). Readers hold this object's monitor.
public class AdAssets {
    public View view;
    public qh controller;
    public Object mediaContent;

    public synchronized Object getMediaContent() {
        return mediaContent;
    }

    public synchronized qh getController() {
        return controller;
    }
}
