/*
 * Holds a single constant, UNKNOWN_ERROR, so values() always has length one.
 */
package app.errorcodes;

public enum GenericErrorCode {
    UNKNOWN_ERROR
}
