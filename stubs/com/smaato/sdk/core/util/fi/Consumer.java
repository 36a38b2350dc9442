// Stand-in for Smaato SDK Consumer (not served).
package com.smaato.sdk.core.util.fi;

public interface Consumer<T> {
    void accept(T value);
}
