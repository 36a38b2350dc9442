// Stand-in for an ad SDK's ad event types (not served).
package model

enum class AdEventType { CLICK, CLOSE, SKIP }
