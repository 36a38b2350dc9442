/*
 * Holds one static LazyValue backed by a ServiceFactory created with 16.
 */
package com.moloco.sdk.service_locator;

import lazy.LazyValue;

public abstract class ConfigLocator {
    public static final LazyValue configLocator = new LazyValue(new ServiceFactory(16));
}
