package support

/**
 * Carries only an integer kind, exposed as a plain Java field.
 */
class IndexedFunction(@JvmField val kind: Int)
