// Stand-in for an ad SDK's request settings (not served).
package mraid

class RequestSettings(val timeoutSeconds: Int)
