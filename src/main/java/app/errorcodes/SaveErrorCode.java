/*
 * Six constants, with UNKNOWN_ERROR declared first so its ordinal is 0.
 */
package app.errorcodes;

public enum SaveErrorCode {
    UNKNOWN_ERROR,
    OUT_OF_MEMORY_ERROR,
    NO_MEDIA_ERROR,
    NO_DISC_SPACE_ERROR,
    SERVER_ERROR,
    DOWNLOAD_LOCATION_NOT_FOUND_ERROR
}
