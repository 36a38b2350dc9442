// Stand-in for an ad SDK's measurement session AdSession (not served).
package adapter;

public class AdSession {
}
