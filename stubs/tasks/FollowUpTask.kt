// Stand-in for the HTTP queue's follow-up runnable (not served).
package tasks

fun interface FollowUpTask : Runnable
