/*
 * Six named actions, from AUTHORIZATION to SHOW_THROWABLE, in declaration order.
 */
package app.errors2;

public enum ErrorAction {
    AUTHORIZATION,
    REPORT_ERROR,
    REAUTHORIZATION,
    RETRY,
    OPEN_PINTEREST,
    SHOW_THROWABLE
}
