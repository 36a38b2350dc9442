package text

object BitTables {
    // Two lowercase hex digits of each byte value, the first in the high byte.
    @JvmField
    val table = IntArray(256) { (Character.forDigit(it shr 4, 16).code shl 8) or Character.forDigit(it and 15, 16).code }
}
