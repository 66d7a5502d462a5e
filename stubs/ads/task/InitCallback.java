/*
 * Records a failed start and completes the result false, both under the shared lock.
 */
package ads.task;

import com.google.android.gms.internal.ads.ah;

import runtime.Services;

// Stand-in for the ads service (not rebuilt): what an adapter reports its start through.
public class InitCallback {
    private final AdapterInitializer initializer;
    private final Object lock;
    private final String name;
    private final long startTime;
    private final ah<Boolean> result;

    public InitCallback(AdapterInitializer initializer, Object lock, String name, long startTime,
            ah<Boolean> result) {
        this.initializer = initializer;
        this.lock = lock;
        this.name = name;
        this.startTime = startTime;
        this.result = result;
    }

    public void onInitFailed(String message) {
        synchronized (lock) {
            initializer.updateStatus(name, false, message, (int) (Services.INSTANCE.clock.now() - startTime));
            result.set(false);
        }
    }
}
