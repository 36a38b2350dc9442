package com.applovin.impl.sdk;

import com.bumptech.glide.d;

import kotlin.io.FilesKt;

/**
 * A task run on its own thread; kind 21 (the one the cache service builds) deletes the app's cache
 * directory with everything in it.
 */
public final class x_2 implements Runnable {
    public final int kind;

    public x_2(int kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        FilesKt.deleteRecursively(d.s().getCacheDir());
    }
}
