// Stand-in for the BidMachine SDK's tracked event types (not served).
package io.bidmachine

enum class TrackEventType { InitLoading }
