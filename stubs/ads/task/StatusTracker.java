package ads.task;

// Stand-in for the ads service (not rebuilt).
public interface StatusTracker {
    void markStarted(String name);
}
