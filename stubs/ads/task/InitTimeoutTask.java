package ads.task;

import com.google.android.gms.internal.ads.ah;

import runtime.Services;

// Stand-in for the ads service (not rebuilt): runs when the timed wait for an adapter ends, and
// marks the adapter timed out unless it reported first.
public class InitTimeoutTask implements Runnable {
    private final AdapterInitializer initializer;
    private final Object lock;
    private final ah<Boolean> result;
    private final String name;
    private final long startTime;

    public InitTimeoutTask(AdapterInitializer initializer, Object lock, ah<Boolean> result, String name,
            long startTime) {
        this.initializer = initializer;
        this.lock = lock;
        this.result = result;
        this.name = name;
        this.startTime = startTime;
    }

    @Override
    public void run() {
        synchronized (lock) {
            if (!result.isDone()) {
                initializer.updateStatus(name, false, "Timeout.", (int) (Services.INSTANCE.clock.now() - startTime));
                result.set(false);
            }
        }
    }
}
