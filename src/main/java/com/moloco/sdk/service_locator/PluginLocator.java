/*
 * Holds one static LazyValue backed by a ServiceInitializer created with 23.
 */
package com.moloco.sdk.service_locator;

import com.moloco.sdk.internal.ServiceInitializer;

import lazy.LazyValue;

public abstract class PluginLocator {
    public static final LazyValue pluginLocator = new LazyValue(new ServiceInitializer(23));
}
