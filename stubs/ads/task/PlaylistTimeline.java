package ads.task;

import java.util.Arrays;

// Stand-in for the ads service (not rebuilt): the timelines of a playlist, one after another.
public class PlaylistTimeline extends MediaTimeline {
    public final MediaTimeline[] childTimelines;

    public PlaylistTimeline(MediaTimeline... childTimelines) {
        super(Arrays.stream(childTimelines).mapToInt(t -> t.windowCount).sum());
        this.childTimelines = childTimelines;
    }
}
