package ads.task;

// Stand-in for the ads service (not rebuilt).
public class PlaybackState {
    public MediaTimeline timeline;
    public PeriodKey periodId;
    public long requestedPositionUs;
    public long positionUs;
}
