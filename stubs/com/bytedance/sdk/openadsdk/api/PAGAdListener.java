// Stand-in for the Pangle SDK's PAGAdListener (not served): the callbacks the adapter implements; with no SDK, never called.
package com.bytedance.sdk.openadsdk.api;

public interface PAGAdListener {
    void onAdShowed();

    void onAdClicked();
}
