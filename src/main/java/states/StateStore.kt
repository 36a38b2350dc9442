package states

/**
 * A marker interface with no members, used only as a type.
 */
interface StateStore
