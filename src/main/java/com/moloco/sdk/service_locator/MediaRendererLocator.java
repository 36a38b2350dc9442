/*
 * Holds one static LazyValue and builds a Wrapper that joins the renderer from MediaLocator with
 * the core error sink.
 */
package com.moloco.sdk.service_locator;

import app.bridge2.Wrapper;

import com.moloco.sdk.internal.ServiceInitializer;
import com.moloco.sdk.internal.error.ErrorSink;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media.MediaRenderer;

import lazy.LazyValue;

public abstract class MediaRendererLocator {
    public static final LazyValue rendererLocator = new LazyValue(new ServiceInitializer(17));

    public static Wrapper createMediaRenderer() {
        MediaRenderer renderer = (MediaRenderer) MediaLocator.rendererLazy.getValue();
        ErrorSink errorSink = CoreServiceLocator.getErrorReporter();
        // Calling getClass on a null reference throws NullPointerException, so a missing renderer
        // or sink fails here before the Wrapper is built.
        renderer.getClass();
        errorSink.getClass();
        return new Wrapper(16, renderer, false, errorSink);
    }
}
