// Stand-in for an ad SDK's request error: message and code (not served).
package errors

class RequestError(override val message: String, val code: Int) : Exception(message)
