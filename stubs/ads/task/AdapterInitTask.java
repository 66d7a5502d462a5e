package ads.task;

import com.google.android.gms.internal.ads.zm;

import java.util.List;

// Stand-in for the ads service (not rebuilt): starts one adapter with its configs.
public class AdapterInitTask implements Runnable {
    private final zm adapter;
    private final InitCallback callback;
    private final List<AdapterConfig> configs;

    public AdapterInitTask(AdapterInitializer initializer, zm adapter, InitCallback callback,
            List<AdapterConfig> configs, String name) {
        this.adapter = adapter;
        this.callback = callback;
        this.configs = configs;
    }

    @Override
    public void run() {
        adapter.initialize(callback, configs);
    }
}
