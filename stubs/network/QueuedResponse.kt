// Stand-in for the HTTP queue's response (not served).
package network

class QueuedResponse(val result: Any?)
