/*
 * Picks a LoggerFactory by mode when it is constructed: mode 1 gets a LoggerRegistry and any other
 * mode a PageState. The choice is fixed for the life of the object.
 */
package logging2;

import java.util.concurrent.ConcurrentHashMap;

import paging.PageState;

import logging.LoggerFactory;

public final class LoggerProvider {
    public final int mode;
    public final LoggerFactory factory;

    public LoggerProvider(int mode)
    {
        this.mode = mode;
        // The helper objects created next to the factory are not kept.
        switch (mode)
        {
            case 1:
                // Only this branch produces a factory that hands out named DelegatingLogger
                // handles.
                factory = new LoggerRegistry();
                new ConcurrentHashMap<>();
                new ThreadLocal<>();
                new MapCopyThreadLocal();
                return;
            default:
                factory = new PageState();
                new ConcurrentHashMap<>();
                return;
        }
    }

}
