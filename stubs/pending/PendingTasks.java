// Stand-in for an ad SDK's pending-task list PendingTasks (not served): with no ad there is nothing for it to do.
package pending;

import java.util.ArrayList;
import java.util.List;

public class PendingTasks {
    public final List<Runnable> tasks = new ArrayList<>();
}
