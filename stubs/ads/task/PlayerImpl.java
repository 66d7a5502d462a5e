package ads.task;

import java.util.List;

// Stand-in for the ads service (not rebuilt): the player whose state updates DispatchTask applies.
// Mapping a position into a timeline and applying a state are the caller's.
public abstract class PlayerImpl {
    public int pendingAcks;
    public boolean hasDiscontinuity;
    public int discontinuityReason;
    public int playWhenReadyReason;
    public PlaybackState state;
    public int maskedWindowIndex;
    public long maskedPositionMs;
    public List<MediaSourceHolder> holders;

    public abstract long adjustPosition(MediaTimeline timeline, PeriodKey periodId, long positionUs);

    public abstract void applyState(PlaybackState state, int timelineChangeReason, int playWhenReadyReason,
            boolean seekProcessed, boolean positionChanged, int discontinuityReason, long positionUs,
            int mediaItemIndex);
}
