// Stand-in for an ad SDK's work queue WorkQueue (not served).
package queues;

public class WorkQueue {
}
