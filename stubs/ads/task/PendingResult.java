package ads.task;

// Stand-in for the ads service (not rebuilt).
import java.util.concurrent.Executor;

public interface PendingResult<V> {
    void addListener(Runnable listener, Executor executor);
}
