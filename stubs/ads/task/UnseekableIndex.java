package ads.task;

// Stand-in for the ads service (not rebuilt): an index that can only start at startPosition.
public class UnseekableIndex implements SeekIndex {
    private final long durationUs;

    public UnseekableIndex(long durationUs, long startPosition) {
        this.durationUs = durationUs;
    }

    @Override
    public long getDurationUs() {
        return durationUs;
    }

    @Override
    public boolean isSeekable() {
        return false;
    }
}
