package ads.task;

// Stand-in for the ads service (not rebuilt).
public interface VideoListener {
    void onVideoDisabled(CounterSnapshot counters);
}
