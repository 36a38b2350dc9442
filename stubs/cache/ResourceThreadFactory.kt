// Stand-in for Glide's active-resources thread factory under its renamed name.
package cache

import android.os.Process
import java.util.concurrent.ThreadFactory

class ResourceThreadFactory : ThreadFactory {
    override fun newThread(r: Runnable): Thread = Thread({
        Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND)
        r.run()
    }, "glide-active-resources")
}
