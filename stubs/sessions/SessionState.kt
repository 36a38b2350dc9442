// Stand-in for an ad SDK's session state (not served).
package sessions

class SessionState
