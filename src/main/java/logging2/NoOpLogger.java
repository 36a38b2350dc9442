/*
 * Provides a Logger2 that does nothing: its status checks return false and its error and warn
 * calls discard their input. One shared instance is returned by silent DelegatingLogger handles
 * that have no delegate.
 */
package logging2;

import java.io.Serializable;

import logging.Logger2;

public final class NoOpLogger implements Logger2, Serializable {
    public static final NoOpLogger INSTANCE = new NoOpLogger();

    @Override
    public final boolean isEnabled() {
        return false;
    }

    @Override
    public final void error(Throwable throwable) {
    }

    @Override
    public final boolean isVerbose() {
        return false;
    }

    @Override
    public final void warn(String s) {
    }

    @Override
    public final boolean isRecording() {
        return false;
    }

    @Override
    public final boolean isActive() {
        return false;
    }

    @Override
    public final boolean isReady() {
        return false;
    }
}
