// Stand-in for Moloco's MolocoInitializationListener (not served).
package com.moloco.sdk.publisher;

public interface MolocoInitializationListener {
    void onMolocoInitializationStatus(MolocoInitStatus status);
}
