// Stand-in for the ad SDK's loaded ad and auction info, which no registry serves.
package org.zaldetra.sdk.ads

class Ad(val networkName: String, val price: Double, val currencyCode: String?)

class AuctionInfo(val auctionId: String?)
