/*
 * Declares a shutdown action and a query for whether it has already run.
 */
package app.cache2;

public interface ShutdownableCache {
    boolean isShutdown();

    void shutdown();
}
