package com.google.android.gms.internal.ads;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

// Stand-in for the ads service (not rebuilt).
public final class zg {
    // A result that follows input, or fails with TimeoutException if input is not done in time.
    public static <V> ah<V> l(ah<V> input, long time, TimeUnit unit, ScheduledExecutorService executor) {
        ah<V> output = new ah<>();
        ScheduledFuture<?> timer = executor.schedule(
                () -> output.setException(new TimeoutException("Timed out after " + time + " " + unit)), time, unit);
        input.future.whenComplete((value, error) -> {
            timer.cancel(false);
            if (error == null) {
                output.set(value);
            } else {
                output.setException(error);
            }
        });
        return output;
    }
}
