// Stand-in for the ad SDK's errors, which no registry serves.
package org.zaldetra.sdk.config

sealed class BidonError : Throwable() {
    class NoFill : BidonError()
    object NoRoundResults : BidonError()
    object NoAuctionResults : BidonError()
    class NoBid : BidonError()
    class NetworkError : BidonError()
    object NoContextFound : BidonError()
    class FillTimedOut : BidonError()
    class BidTimedOut : BidonError()
    class Expired : BidonError()
    object NoAppropriateAdUnitId : BidonError()
    class AdFormatIsNotSupported : BidonError()
    object AppKeyIsInvalid : BidonError()
    class InternalServerSdkError : BidonError()
    object AuctionInProgress : BidonError()
    object SdkNotInitialized : BidonError()
    object AdNotReady : BidonError()
    class Unspecified : BidonError()
    object AuctionCancelled : BidonError()
    class IncorrectAdUnit(val demandId: Any? = null, override val message: String? = null) : BidonError()
}
