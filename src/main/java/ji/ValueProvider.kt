package ji

/** Converts a number to the Double a protobuf number value holds. */
class ValueProvider {
    fun convert(value: Any?): Any? = (value as? Number)?.toDouble()

    companion object {
        @JvmField
        val instance = ValueProvider()
    }
}
