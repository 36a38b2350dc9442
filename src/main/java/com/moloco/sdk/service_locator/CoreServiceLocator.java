/*
 * Holds five static LazyValue holders backed by ServiceInitializer instances, and two getters that
 * read the session and error holders and cast their values.
 */
package com.moloco.sdk.service_locator;

import com.moloco.sdk.internal.ServiceInitializer;
import com.moloco.sdk.internal.error.ErrorSink;
import com.moloco.sdk.internal.services.SessionService;

import lazy.LazyValue;

public abstract class CoreServiceLocator {
    public static final LazyValue appInfoLocator = new LazyValue(new ServiceInitializer(18));
    public static final LazyValue deviceLocator = new LazyValue(new ServiceInitializer(19));
    public static final LazyValue sessionLocator = new LazyValue(new ServiceInitializer(20));
    public static final LazyValue errorLocator = new LazyValue(new ServiceInitializer(21));

    public static final LazyValue networkLocator = new LazyValue(new ServiceInitializer(22));

    public static SessionService getSessionService() {
        // Throws ClassCastException if the holder yields something other than a SessionService.
        return (SessionService) sessionLocator.getValue();
    }

    public static ErrorSink getErrorReporter() {
        // Other classes, such as MediaRendererLocator, obtain the error sink through this getter.
        return (ErrorSink) errorLocator.getValue();
    }
}
