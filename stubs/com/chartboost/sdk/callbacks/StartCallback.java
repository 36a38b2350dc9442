// Stand-in for Chartboost's StartCallback (not served).
package com.chartboost.sdk.callbacks;

public interface StartCallback {
}
