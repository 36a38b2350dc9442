// Stand-in for the Kotlin stdlib's EnumEntriesList (internal there): an enum's entries as a list.
package enums

class EnumEntryList<E : Enum<E>>(private val entries: Array<E>) : AbstractList<E>() {
    override val size: Int get() = entries.size

    override fun get(index: Int): E = entries[index]
}
