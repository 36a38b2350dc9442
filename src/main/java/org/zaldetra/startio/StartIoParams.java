/*
 * Holds the app id given to the Start.io adapter as its parameters, with equality, hashing and
 * text form based on that id alone.
 */
package org.zaldetra.startio;

import org.zaldetra.sdk.adapter.AdapterParameters;

public final class StartIoParams implements AdapterParameters {
    public final String appId;

    public StartIoParams(String str) {
        this.appId = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StartIoParams)) {
            return false;
        }
        // Ids are compared with String.equals, so a null appId throws here and in hashCode.
        return this.appId.equals(((StartIoParams) obj).appId);
    }

    @Override
    public final int hashCode() {
        return this.appId.hashCode();
    }

    @Override
    public final String toString() {
        return "StartIoParams(appId=" + this.appId + ")";
    }
}
