/*
 * Has the same eleven constant names, in the same order, as PageErrorCode and ServerErrorKind.
 */
package app.errors2;

public enum PageErrorKind {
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
