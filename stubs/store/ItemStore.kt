// Stand-in for an ad SDK's item store (not served): keeps the items handed to it.
package store

import items.StoreItem

class ItemStore {
    private val items = ArrayList<StoreItem>()

    fun process(item: StoreItem): List<StoreItem> = items.apply { add(item) }
}
