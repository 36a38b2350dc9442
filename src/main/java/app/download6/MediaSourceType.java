/*
 * The two sources a viewed media item can come from: NETWORK or LOCAL.
 */
package app.download6;

public enum MediaSourceType {
    NETWORK,
    LOCAL
}
