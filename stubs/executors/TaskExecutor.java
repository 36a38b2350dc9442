// Stand-in for an SDK's task executor TaskExecutor (not served).
package executors;

public interface TaskExecutor extends java.util.concurrent.Executor {
}
