package tasks

/**
 * Receives a task's outcome: a result value on success, or a TaskError on failure.
 */
interface TaskCallback {
    fun onSuccess(result: Any?)

    fun onFailure(error: TaskError)
}
