/*
 * Keeps each adapter's latest start status by name; a later update replaces the earlier one.
 */
package ads.task;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

// Stand-in for the ads service (not rebuilt): starts mediation adapters and keeps their status.
public class AdapterInitializer {
    public Executor callbackExecutor;
    public Executor backgroundExecutor;
    public ScheduledExecutorService timeoutExecutor;
    public StatusTracker statusTracker;
    public InitListeners listeners;
    public AdapterFactory adapterFactory;
    public final Map<String, Status> statuses = new ConcurrentHashMap<>();

    public void updateStatus(String name, boolean ready, String description, int latencyMs) {
        statuses.put(name, new Status(ready, description, latencyMs));
    }

    public static final class Status {
        public final boolean ready;
        public final String description;
        public final int latencyMs;

        Status(boolean ready, String description, int latencyMs) {
            this.ready = ready;
            this.description = description;
            this.latencyMs = latencyMs;
        }
    }
}
