/*
 * Eleven categories a failed load can be reported under, carried by ErrorResult.
 */
package result;

public enum ErrorType2 {
    UNKNOWN_ERROR,
    NETWORK_ERROR,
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
