/*
 * Singleton Event2 with no payload; EventChannel's holder starts with it.
 */
package app.events3;

public final class Empty extends Event2 {

    public static final Empty instance;

    static {
        instance = new Empty();
    }
}
