// Stand-in for an ad SDK's lazy log message (not served).
package ej;

public interface b_2 {
    Object get();
}
