package ads.task;

// Stand-in for the ads service (not rebuilt).
public interface SeekIndex {
    long getDurationUs();

    boolean isSeekable();
}
