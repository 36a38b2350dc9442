// Stand-in for an Appodeal SDK lazy holder: what it holds (not served).
package session

class SessionNode(@JvmField val delegate: Any?)
