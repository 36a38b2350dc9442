/*
 * A callback that accepts one value of type T.
 */
package bytes;

public interface Receiver<T> {
    void accept(T value);
}
