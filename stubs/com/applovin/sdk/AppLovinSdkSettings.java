// Stand-in for AppLovin MAX (not rebuilt: no network); only the members this app calls.
package com.applovin.sdk;

import java.util.List;

public final class AppLovinSdkSettings {
    // Test devices only matter to the real service.
    public void setTestDeviceAdvertisingIds(List<String> ids) {
    }
}
