package com.google.android.gms.internal.ads;

import ads.task.AdapterConfig;
import ads.task.InitCallback;

import java.util.List;

// Stand-in for the ads service (not rebuilt): a mediation adapter.
public interface zm {
    void initialize(InitCallback callback, List<AdapterConfig> configs);
}
