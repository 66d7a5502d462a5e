package ads.task;

// Stand-in for the ads service (not rebuilt).
public interface InitListeners {
    void notifyInit(InitEvent event);

    // Called once every adapter has finished, failed or timed out.
    void notifyComplete();
}
