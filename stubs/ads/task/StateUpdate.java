package ads.task;

// Stand-in for the ads service (not rebuilt).
public class StateUpdate {
    public PlaybackState state;
    public int operationAcks;
    public boolean hasDiscontinuity;
    public int discontinuityReason;
    public boolean hasPlayWhenReadyChange;
    public int playWhenReadyReason;
}
