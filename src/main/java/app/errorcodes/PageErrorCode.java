/*
 * Eleven failure codes whose ordinal() and values() follow declaration order, so inserting or
 * reordering constants shifts them.
 */
package app.errorcodes;

public enum PageErrorCode {
    UNKNOWN_ERROR,
    INVALID_URL_ERROR,
    NEED_LOGIN_ERROR,
    PRIVATE_BOARD_ERROR,
    BOARD_NOT_SUPPORTED_ERROR,
    NOT_FOUND_ERROR,
    NO_MEDIA_ERROR,
    NO_DATA_ERROR,
    SERVER_ERROR,
    CAPTCHA_ERROR,
    TOO_MANY_REQUESTS_ERROR
}
