package stores

/** Names each with a list of values, in insertion order (kind 14: request headers). */
class RequestStore(@JvmField val kind: Int) : LinkedHashMap<String, MutableList<String>>()
