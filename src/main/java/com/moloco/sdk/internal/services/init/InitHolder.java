/*
 * A ClientConfig subclass that adds only an InitCallback, fixed when the holder is built.
 */
package com.moloco.sdk.internal.services.init;

public final class InitHolder extends ClientConfig {
    public final InitCallback initCallback;

    public InitHolder(InitCallback initCallback) {
        this.initCallback = initCallback;
    }
}
