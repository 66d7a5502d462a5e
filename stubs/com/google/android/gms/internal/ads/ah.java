package com.google.android.gms.internal.ads;

import ads.task.PendingResult;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;

// Stand-in for the ads service (not rebuilt): a result that is set once, by value or failure.
public class ah<V> implements PendingResult<V> {
    final CompletableFuture<V> future = new CompletableFuture<>();

    public boolean set(V value) {
        return future.complete(value);
    }

    public boolean setException(Throwable error) {
        return future.completeExceptionally(error);
    }

    public boolean isDone() {
        return future.isDone();
    }

    @Override
    public void addListener(Runnable listener, Executor executor) {
        future.whenComplete((value, error) -> executor.execute(listener));
    }
}
