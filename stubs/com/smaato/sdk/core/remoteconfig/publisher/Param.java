// Stand-in for the Smaato SDK's remote-config Param (not served): getName, which MultiAdapter calls.
package com.smaato.sdk.core.remoteconfig.publisher;

public final class Param {
    private String name;

    public String getName() {
        return name;
    }
}
