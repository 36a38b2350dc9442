package tasks

/**
 * A marker interface with no members, used only as a type.
 */
interface TaskSource
