// Stand-in for Smaato LogDomain (not served).
package com.smaato.sdk.core.log;

public enum LogDomain {
    UNIFIED_BIDDING
}
