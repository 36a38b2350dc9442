/*
 * Holds one shared instance of a class with no state or behavior.
 */
package render;

public final class Defaults {
    public static final Defaults INSTANCE = new Defaults();
}
