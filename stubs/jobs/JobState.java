// Stand-in for a job's state (not served): finished and cancelled flags.
package jobs;

public class JobState {
    public boolean finished;
    public boolean cancelled;
}
