/*
 * Lists three request outcomes: still pending, succeeded, or failed.
 */
package requests;

public enum RequestState {
    Pending, Success, Error
}
