/*
 * Receives a request's outcome: its result on success, or its error when a retry is to be
 * scheduled.
 */
package app.common

interface RequestCallback {
    fun onSuccess(result: Any?)

    fun scheduleRetry(error: Any?)
}
