package ads.task;

// Stand-in for the ads service (not rebuilt).
public interface DurationListener {
    void p(long durationUs, boolean seekable, boolean unbounded);
}
