/*
 * Lists the two message kinds, MANY_ERRORS and ONE_ERROR, which carry no data.
 */
package app.download4;

public enum MessageErrorType {
    MANY_ERRORS,
    ONE_ERROR;

    MessageErrorType() {}
}
