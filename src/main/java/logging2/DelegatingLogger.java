/*
 * Gives one logger name a fixed handle that passes every Logger2 call to whatever resolveDelegate
 * returns. That is the delegate field once it is set, otherwise the shared no-op logger when the
 * handle was built silent. In any other case it is a QueueLogger, created on first use, that
 * points back at this handle and at the shared event queue. Equality and hashing use only the
 * name. hasLogMethod looks up a public log(LogEntry) method on the delegate by reflection and
 * caches the answer.
 */
package logging2;

import app.logging.LogEntry;
import app.logging.QueueLogger;

import java.lang.reflect.Method;
import java.util.Queue;
import java.util.concurrent.LinkedBlockingQueue;

import logging.Logger2;

public final class DelegatingLogger implements Logger2 {

    public final String name;

    /**
     * Volatile, so a delegate assigned on one thread is seen by threads already calling through
     * this handle.
     */
    public volatile Logger2 delegate;
    public final Queue eventQueue;
    public final boolean silent;
    public QueueLogger eventLogger;

    public Boolean logMethodFound;
    public Method logMethod;

    public DelegatingLogger(String name, LinkedBlockingQueue eventQueue, boolean silent) {
        this.name = name;
        this.eventQueue = eventQueue;
        this.silent = silent;
    }

    public final Logger2 resolveDelegate() {
        // A set delegate always wins, even over the silent flag, and is looked up again on every
        // call.
        if (delegate != null) return delegate;
        if (silent) return NoOpLogger.INSTANCE;

        if (eventLogger == null)
        {
            Queue queue = this.eventQueue;
            QueueLogger queueLogger = new QueueLogger();
            queueLogger.logger = this;
            queueLogger.queue = queue;
            eventLogger = queueLogger;
        }
        return eventLogger;

    }

    public final boolean hasLogMethod() {
        // The answer is cached whether or not the method exists, so reflection runs at most once;
        // the delegate must already be set, because its class is read directly.
        if (logMethodFound != null) return logMethodFound;
        try

        {
            // getMethod finds only public methods, including inherited ones.
            logMethod = delegate.getClass().getMethod("log", LogEntry.class);
            logMethodFound = Boolean.TRUE;

        } catch (NoSuchMethodException e) {
            logMethodFound = Boolean.FALSE;
        }
        return logMethodFound;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other != null && DelegatingLogger.class == other.getClass()) {
            DelegatingLogger otherLogger = (DelegatingLogger) other;
            return this.name.equals(otherLogger.name);
        } else {
            return false;
        }
    }

    @Override
    public final boolean isEnabled() {
        // Every forwarded call resolves again, so assigning a delegate later redirects all calls
        // without rebuilding the handle.
        return resolveDelegate().isEnabled();
    }

    @Override
    public final void error(Throwable throwable) {
        resolveDelegate().error(throwable);
    }

    @Override
    public final int hashCode() {
        return this.name.hashCode();
    }

    @Override
    public final boolean isVerbose() {
        return resolveDelegate().isVerbose();
    }

    @Override
    public final void warn(String s) {
        resolveDelegate().warn(s);
    }

    @Override
    public final boolean log(int priority) {
        return resolveDelegate().log(priority);
    }

    @Override
    public final boolean isRecording() {
        return resolveDelegate().isRecording();
    }

    @Override
    public final boolean isActive() {
        return resolveDelegate().isActive();
    }

    @Override
    public final boolean isReady() {
        return resolveDelegate().isReady();
    }
}
