package ads.task;

import android.os.Bundle;

// Stand-in for the ads service (not rebuilt): one format and its settings for an adapter.
public class AdapterConfig {
    public final String format;
    public final Bundle data;

    public AdapterConfig(String format, Bundle data) {
        this.format = format;
        this.data = data;
    }
}
