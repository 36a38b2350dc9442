/*
 * Gives RequestInfo one shared instance, INSTANCE, created when the class loads.
 */
package info;

public final class RequestInfo {
    public static final RequestInfo INSTANCE = new RequestInfo();
}
