// Stand-in for an RPC transport's output channel (not served).
package channel;

public interface OutputChannel {
}
