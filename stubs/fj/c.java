// Stand-in for an ad SDK's log event (not served).
package fj;

public interface c extends ej.b_2 {
}
