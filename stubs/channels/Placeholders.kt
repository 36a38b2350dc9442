// Stand-in for gRPC's empty attributes under its renamed name.
package channels

object Placeholders {
    @JvmField
    val empty: Map<String, Any?> = emptyMap()
}
