// Stand-in for kotlinx's IO dispatcher, under the name the merged code calls it by (BlockingScheduler, not served).
package scheduler;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class BlockingScheduler {
    public static final CoroutineDispatcher INSTANCE = Dispatchers.getIO();
}
