/*
 * Bundles an engine, registry, type map, modules, settings and options into a context wrapper. The
 * wrapper is built on the application context rather than the given one, so it does not hold on to
 * an activity. The log level is fixed at 4. Components are fetched through MemoizedSupplier.get
 * over the factory, cast to l. requestManager is the only field that can change, and it starts
 * null.
 */
package com.bumptech.glide;

import android.content.Context;
import android.content.ContextWrapper;

import androidx.collection.ArrayMap;

import core.MainViewModel;
import core.MemoizedSupplier;
import engine.Engine;
import factory.ComponentFactory;
import app.adapter2.FragmentHost;
import request.RequestDefaults;

import java.util.List;

public final class GlideContext extends ContextWrapper {
    /**
     * One static instance shared by every GlideContext.
     */
    public static final CacheKey CACHE_KEY = new CacheKey();
    public final Engine engine;
    public final FragmentHost registry;
    public final ArrayMap typeMap;
    public final List modules;
    public final MainViewModel settings;
    public final ConfigMap options;
    public final int logLevel;
    public final MemoizedSupplier lazyComponents;
    public final com.appodeal.ads.utils.reflection.PinterestPostParser reflector;
    public RequestDefaults requestManager;

    public GlideContext(Context context, Engine engine, ComponentFactory componentFactory, FragmentHost registry, com.appodeal.ads.utils.reflection.PinterestPostParser reflector, ArrayMap typeMap, List modules, MainViewModel settings, ConfigMap options) {
        super(context.getApplicationContext());
        this.engine = engine;
        this.registry = registry;
        this.reflector = reflector;
        this.modules = modules;
        this.typeMap = typeMap;
        this.settings = settings;
        this.options = options;
        this.logLevel = 4;
        this.lazyComponents = new MemoizedSupplier(componentFactory);
    }

    public final l getLazyComponents() {
        return (l) this.lazyComponents.get();
    }
}
