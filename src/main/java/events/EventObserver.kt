package events

/** A store of names each with a list of values. */
interface EventObserver {
    fun isEmpty(): Boolean

    fun getList(key: String): List<String>?

    fun names(): Set<String>

    fun entries(): Set<Map.Entry<String, List<String>>>

    fun clear()

    fun contains(name: String): Boolean

    fun putAll(name: String, values: Iterable<String>)

    fun isAvailable(): Boolean
}
