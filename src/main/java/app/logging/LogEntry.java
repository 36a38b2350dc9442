/*
 * Record of one queued log call: its numeric level and source logger.
 */
package app.logging;

import logging2.DelegatingLogger;

public final class LogEntry {

    static final int WARN = 5;
    static final int ERROR = 4;

    public int level;

    public DelegatingLogger source;
}
