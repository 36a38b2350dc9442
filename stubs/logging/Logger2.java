// Stand-in for the SLF4J-style Logger the HTTP client logs through (not served): the call made on it.
package logging;

public interface Logger2 {
    void trace(String message);
}
