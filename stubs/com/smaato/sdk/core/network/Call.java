// Stand-in for Smaato network Call (not served).
package com.smaato.sdk.core.network;

public interface Call {
}
