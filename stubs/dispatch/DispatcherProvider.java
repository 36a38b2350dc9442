// Stand-in for an ad SDK's dispatcher provider DispatcherProvider (not served).
package dispatch;

import kotlinx.coroutines.CoroutineDispatcher;

public interface DispatcherProvider {
    CoroutineDispatcher main();

    CoroutineDispatcher background();
}
