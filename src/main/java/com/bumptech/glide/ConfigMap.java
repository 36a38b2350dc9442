/*
 * Wraps a map of entries. From a d source it keeps an unmodifiable copy of source.a; from a Map it
 * keeps that same map and rejects null.
 */
package com.bumptech.glide;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class ConfigMap {
    public final Map entries;

    public ConfigMap(com.smaato.sdk.core.remoteconfig.publisher.d source) {
        this.entries = Collections.unmodifiableMap(new HashMap(source.a));
    }

    public ConfigMap(Map map) {
        // fails fast on a null map
        map.getClass();
        this.entries = map;
    }
}
