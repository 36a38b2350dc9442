// Stand-in for an ad SDK's event logger (not served).
package fj;

public interface a_2 {
    void C(c event);
}
