// Stand-in for an ad SDK's request RequestTask (not served).
package requests;

import executors.TaskExecutor;
import java.util.Map;

public class RequestTask {
    public static final TaskExecutor EXECUTOR = Runnable::run;
    public final String url;
    public final Map<?, ?> headers;
    public final Map<?, ?> params;
    public TaskExecutor executor;
    public RequestRunnable runnable;
    public Object listener;

    public RequestTask(String url, Map<?, ?> headers, Map<?, ?> params, Object body, Object listener) {
        this.url = url;
        this.headers = headers;
        this.params = params;
        this.listener = listener;
    }
}
