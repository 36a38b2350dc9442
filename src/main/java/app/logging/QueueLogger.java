/*
 * Logger2 that turns each error or warn call into a LogEntry appended to a queue. Only the level
 * (ERROR 4, WARN 5) and the source are kept; the message and throwable are dropped. All five
 * status checks return true.
 */
package app.logging;

import java.io.Serializable;
import java.util.Queue;

import logging2.DelegatingLogger;

import logcore.Logger2;

public final class QueueLogger implements Logger2, Serializable {

    public DelegatingLogger source;
    public Queue<LogEntry> queue;

    /**
     * source and queue are read as they stand; neither is set in this class, and a null queue
     * makes add throw NullPointerException.
     */
    public void log(final int level) {
        final LogEntry log = new LogEntry();

        // Timestamp and thread name are read but not stored in the entry.
        System.currentTimeMillis();

        log.level = level;
        log.source = source;

        Thread.currentThread().getName();

        // A capacity-limited Queue can throw IllegalStateException here when it is full.
        queue.add(log);
    }

    @Override
    public boolean isReady() {
        return true;
    }

    @Override
    public boolean isActive() {
        return true;
    }

    @Override
    public boolean isEnabled() {
        return true;
    }

    @Override
    public boolean isRecording() {
        return true;
    }

    @Override
    public boolean isVerbose() {
        return true;
    }

    @Override
    public void error(final Throwable throwable) {
        log(LogEntry.ERROR);
    }

    @Override
    public void warn(final String message) {
        log(LogEntry.WARN);
    }
}
