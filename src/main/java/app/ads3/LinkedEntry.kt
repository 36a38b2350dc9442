package app.ads3

/**
 * A circular list node; new nodes link next and prev to themselves.
 */
class LinkedEntry(@JvmField val key: Any?) {
    @JvmField
    var next: LinkedEntry = this

    @JvmField
    var prev: LinkedEntry = this

    @JvmField
    var values: MutableList<Any?>? = null
}
