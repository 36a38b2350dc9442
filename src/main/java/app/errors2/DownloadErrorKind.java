/*
 * Thirteen constants that join the page failure names, except INVALID_URL_ERROR, with save-side
 * names such as NO_DISC_SPACE_ERROR and DOWNLOAD_LOCATION_NOT_FOUND_ERROR.
 */
package app.errors2;

public enum DownloadErrorKind {
    UNKNOWN_ERROR,
    NEED_LOGIN_ERROR,
    PRIVATE_BOARD_ERROR,
    BOARD_NOT_SUPPORTED_ERROR,
    NOT_FOUND_ERROR,
    OUT_OF_MEMORY_ERROR,
    NO_MEDIA_ERROR,
    NO_DATA_ERROR,
    NO_DISC_SPACE_ERROR,
    SERVER_ERROR,
    CAPTCHA_ERROR,
    TOO_MANY_REQUESTS_ERROR,
    DOWNLOAD_LOCATION_NOT_FOUND_ERROR
}
