package common;

import ads.task.AdapterInitializer;

import java.util.concurrent.Callable;

// Stand-in for the ads service (not rebuilt): runs once every adapter start has ended.
public class InitCompletionCallback implements Callable<Void> {
    private final AdapterInitializer initializer;

    public InitCompletionCallback(AdapterInitializer initializer) {
        this.initializer = initializer;
    }

    @Override
    public Void call() {
        initializer.listeners.notifyComplete();
        return null;
    }
}
