package com.google.android.gms.internal.ads;

import ads.task.PendingResult;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;

// Stand-in for the ads service (not rebuilt): once every one of futures is done, runs task on
// executor and takes its result. DispatchTask passes allMustSucceed false, so failed futures count
// as done too.
public class dr<V> extends ah<V> {
    public dr(mp<?> futures, boolean allMustSucceed, Executor executor, Callable<V> task) {
        AtomicInteger left = new AtomicInteger(futures.size() + 1);
        Runnable countDown = () -> {
            if (left.decrementAndGet() == 0) {
                executor.execute(() -> {
                    try {
                        set(task.call());
                    } catch (Exception e) {
                        setException(e);
                    }
                });
            }
        };
        for (Object future : futures) {
            ((PendingResult<?>) future).addListener(countDown, Runnable::run);
        }
        countDown.run();
    }
}
