// Stand-in for the Smaato SDK's Predicate (not served): the member MultiAdapter implements.
package com.smaato.sdk.core.util.fi;

public interface Predicate<T> {
    boolean test(T value);
}
