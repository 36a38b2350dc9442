/*
 * Lists the states a download's work can be in: the six WorkManager states plus UNKNOWN.
 */
package app.download3;

public enum DownloadState {
    ENQUEUED,
    RUNNING,
    SUCCEEDED,
    FAILED,
    BLOCKED,
    CANCELLED,
    UNKNOWN;

}
