// Stand-in for an ad SDK's renderer state (not served).
package s0;

public interface a_2 {
}
