package ads.task;

// Stand-in for the ads service (not rebuilt).
public interface AudioListener {
    void onAudioDisabled(CounterSnapshot counters);
}
