// Stand-in for an ad SDK's ad event (not served).
package info

class AdEvent
