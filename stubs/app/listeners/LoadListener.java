// Stand-in for an ad SDK's load listener (not served).
package app.listeners;

public interface LoadListener {
}
