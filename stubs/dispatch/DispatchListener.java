// Stand-in for an ad SDK's request listener DispatchListener (not served).
package dispatch;

public interface DispatchListener {
}
