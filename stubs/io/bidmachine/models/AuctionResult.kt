// Stand-in for BidMachine AuctionResult (not served): an auction's outcome.
package io.bidmachine.models

interface AuctionResult
