// Stand-in for an ad SDK's click verification result (not served).
package app.tasks2

class LaunchResult(val success: Boolean, val payload: Any?)
