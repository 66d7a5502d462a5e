package ads.task;

// Stand-in for the ads service (not rebuilt).
public interface EventReporter {
    void reportException(String event, Exception error);

    void reportError(String event, Exception error);
}
