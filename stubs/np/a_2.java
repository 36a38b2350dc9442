// Stand-in for an ad SDK's singleton (not served).
package np;

public interface a_2 {
}
