package hashing

object QueryHasher {
    /** A short hash of the query, so logs never hold the query itself. */
    @JvmStatic
    fun hash(query: String): String = Integer.toHexString(query.hashCode())
}
