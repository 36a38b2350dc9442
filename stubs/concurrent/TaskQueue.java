// Stand-in for OkHttp's TaskQueue under the name the merged code calls it by: runs the task at once.
package concurrent;

import kotlin.jvm.functions.Function0;

public class TaskQueue {
    public static void execute(TaskQueue queue, String name, Function0<?> block) {
        block.invoke();
    }
}
