package core;

/**
 * Something whose pending work is pushed out by calling flush.
 */
public interface Flusher {
    void flush();
}
