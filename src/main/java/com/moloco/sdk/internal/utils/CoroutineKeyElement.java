/*
 * Makes a single coroutine context element whose identity is the ReentrantMutexContextKey it is
 * built with; folding visits only this element, while lookup, removal and joining are handed to
 * helper calls.
 */
package com.moloco.sdk.internal.utils;

import com.bumptech.glide.h;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.CoroutineContext.Element;
import kotlin.coroutines.CoroutineContext.Key;

public final class CoroutineKeyElement implements Element {
    public final ReentrantMutexContextKey key;

    public CoroutineKeyElement(ReentrantMutexContextKey key) {
        this.key = key;
    }

    @Override
    public final Object fold(Object initial, Function2 operation) {
        // Calls operation once, with initial as the accumulator and this element, and returns its
        // result unchanged.
        return operation.invoke(initial, this);
    }

    @Override
    public final Element get(Key key) {
        return h.r(this, key);
    }

    @Override
    public final Key getKey() {
        return this.key;
    }

    @Override
    public final CoroutineContext minusKey(Key key) {
        return h.A(this, key);
    }

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        return h.E(context, this);
    }
}
