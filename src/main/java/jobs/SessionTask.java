/*
 * A Runnable that carries a kind, a Session and a ConfigKey, each set once by the constructor.
 */
package jobs;

import app.tasks2.Session;
import core.ConfigKey;

public final class SessionTask implements Runnable {
    public final int kind;
    public final Session session;
    public final ConfigKey key;

    public SessionTask(int kind, Session session, ConfigKey key) {
        this.kind = kind;
        this.session = session;
        this.key = key;
    }

    @Override
    public void run() {
    }
}
