// Stand-in for the AppMetrica SDK's FunctionWithThrowable (not served).
package io.appmetrica.analytics.coreapi.internal.backport;

public interface FunctionWithThrowable<T, R> {
    R apply(T value) throws Throwable;
}
