package presenter;

import ads.task.AdViewBinder;

import android.view.ViewGroup;

// Stand-in for the ads service (not rebuilt): the service's media rendering, posted to the UI
// thread. Rendering is not rebuilt; the task only carries its owner and media group.
public class RenderMediaTask implements Runnable {
    public final AdViewBinder owner;
    public final ViewGroup mediaGroup;

    public RenderMediaTask(AdViewBinder owner, ViewGroup mediaGroup) {
        this.owner = owner;
        this.mediaGroup = mediaGroup;
    }

    @Override
    public void run() {
    }
}
