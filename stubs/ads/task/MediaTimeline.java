package ads.task;

// Stand-in for the ads service (not rebuilt).
public class MediaTimeline {
    public final int windowCount;

    public MediaTimeline(int windowCount) {
        this.windowCount = windowCount;
    }

    public boolean isEmpty() {
        return windowCount == 0;
    }
}
