package app.threads;

import com.applovin.shadow.okhttp3.internal.Util;
import com.zmaticoo.sdk.okhttp3.internal.d;

import java.util.concurrent.ThreadFactory;

/**
 * Thread factory whose creation path is picked by kind; every path receives the same name and
 * daemon flag.
 */
public final class NamedThreadFactory implements ThreadFactory {
    public final String threadName;
    public final boolean daemon;

    public final int kind;

    /**
     * @param threadName The name to use for the threads
     * @param daemon If true, the threads created will be daemons, otherwise, they will not
     * @param kind Selects which factory creates the thread
     */
    public NamedThreadFactory(final String threadName, final boolean daemon, int kind) {
        this.kind = kind;
        this.threadName = threadName;
        this.daemon = daemon;
    }

    @Override
    public final Thread newThread(final Runnable runnable) { switch (kind){
        // Any kind other than 0 or 1 builds a plain Thread, so all threads from one factory share
        // one name.
        default:
            final Thread result = new Thread(runnable, threadName);
            result.setDaemon(daemon);
            return result;
        case 1:
            return Util.b(threadName, daemon, runnable);
        case 0:
            return d.a(threadName, daemon, runnable);
    }}
}
