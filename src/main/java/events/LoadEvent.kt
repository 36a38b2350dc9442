package events

/** An event a loader reports to its callback. */
interface LoadEvent
