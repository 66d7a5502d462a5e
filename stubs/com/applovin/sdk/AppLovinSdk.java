// Stand-in for AppLovin MAX (not rebuilt: no network); only the members this app calls.
package com.applovin.sdk;

import android.content.Context;

public final class AppLovinSdk {
    private static AppLovinSdk instance;
    private final AppLovinSdkSettings settings = new AppLovinSdkSettings();

    public static synchronized AppLovinSdk getInstance(Context context) {
        if (instance == null) {
            instance = new AppLovinSdk();
        }
        return instance;
    }

    public AppLovinSdkSettings getSettings() {
        return settings;
    }
}
