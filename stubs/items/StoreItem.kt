// Stand-in for an ad SDK's stored item (not served).
package items

class StoreItem
