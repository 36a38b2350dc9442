package app.worker

/** What a delegate's work ended with: a value for the next step, or a failure. */
sealed class Result

class Success(@JvmField val value: Any?) : Result()

class Failure : Result()
