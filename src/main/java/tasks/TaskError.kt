package tasks

/**
 * A task failure, given as a numeric code and an optional message.
 */
class TaskError(val code: Int, val message: String?)
