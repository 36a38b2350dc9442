/*
 * Holds the Executor given at construction and nothing else.
 */
package app.tasks2;

import java.util.concurrent.Executor;

public final class Session {
    public final Executor executor;

    public Session(Executor executor) {
        this.executor = executor;
    }
}
