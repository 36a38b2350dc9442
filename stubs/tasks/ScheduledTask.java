// Stand-in for a scheduler's pending task (not served): the job wrapper it runs under.
package tasks;

public class ScheduledTask {
    public app.bridge2.Wrapper wrapper;
    public Object pending;
}
