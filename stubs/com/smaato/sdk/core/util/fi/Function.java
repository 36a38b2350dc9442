// Stand-in for the Smaato SDK's Function (not served): the member MultiAdapter implements.
package com.smaato.sdk.core.util.fi;

public interface Function<T, R> {
    R apply(T value);
}
