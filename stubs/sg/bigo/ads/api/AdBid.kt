// Stand-in for Bigo Ads AdBid (not served): the bid's price.
package sg.bigo.ads.api

interface AdBid {
    val price: Double
}
