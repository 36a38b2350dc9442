// Stand-in for an ad SDK's creative (not served).
package adcreative

class AdCreative(val errorUrls: List<String>?)
