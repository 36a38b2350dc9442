// Stand-in for a scheduler's owner (not served): its loop.
package tasks;

public class TaskOwner {
    public TaskLooper looper;
}
