/*
 * Hands out one DelegatingLogger per name, creating it on first request. All handles share a
 * single event queue.
 */
package logging2;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.LinkedBlockingQueue;

import logging.Logger2;
import logging.LoggerFactory;

public final class LoggerRegistry implements LoggerFactory {

    /**
     * The flag is passed as each new logger's silent setting, and it is read only when a logger is
     * created, so changing it affects only names not yet requested.
     */
    public volatile boolean enabled = false;

    public final ConcurrentHashMap loggers = new ConcurrentHashMap<String, Logger2>();
    public final LinkedBlockingQueue eventQueue = new LinkedBlockingQueue();

    @Override
    public final synchronized Logger2 getLogger(String name)
    {
        DelegatingLogger result = (DelegatingLogger) loggers.get(name);
        if (result == null)
        {
            result = new DelegatingLogger(name, eventQueue, this.enabled);
            loggers.put(name, result);
        }
        return result;
    }

}
