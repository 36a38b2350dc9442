// Stand-in for an ad SDK's consent result sink (not served).
package regulation;

public interface ConsentResultSink {
    void deliver(Object result);
}
