package starter

/**
 * Carries only an integer kind, exposed as a plain Java field.
 */
class IntentStarter(@JvmField val kind: Int)
