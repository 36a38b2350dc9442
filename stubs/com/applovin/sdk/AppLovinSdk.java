// Stand-in for AppLovin's AppLovinSdk (not served): its initialisation listener; with no SDK, never called.
package com.applovin.sdk;

public final class AppLovinSdk {
    public interface SdkInitializationListener {
        void onSdkInitialized(AppLovinSdkConfiguration configuration);
    }
}
