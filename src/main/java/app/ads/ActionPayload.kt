package app.ads

/** How an action is measured: how many checks, how often, and when to give up (null: never). */
class ActionPayload {
    var count: Int = 0
    var intervalMs: Long = 0L
    var failureTimeoutMs: Long? = null
}
