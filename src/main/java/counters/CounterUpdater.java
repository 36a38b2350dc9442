/*
 * Holds an unchangeable pair: a long base value and any target object.
 */
package counters;

public final class CounterUpdater {
    public final long base;
    public final Object target;

    public CounterUpdater(long base, Object target) {
        this.base = base;
        this.target = target;
    }
}
