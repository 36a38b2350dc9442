// Stand-in for an ad SDK's state sink (not served).
package sink

interface StateSink
