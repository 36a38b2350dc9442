// Stand-in for an ad SDK's delayed task (not served; the tree names it app.tasks): a Runnable type only, as ActionDispatcher arm 24 removes it from a handler.
package app.tasks;

public abstract class DelayedTask implements Runnable {
}
