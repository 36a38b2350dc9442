// Stand-in for the Smaato SDK's CheckedFunction (not served).
package com.smaato.sdk.video.fi;

public interface CheckedFunction {
    Object apply(Object obj);
}
