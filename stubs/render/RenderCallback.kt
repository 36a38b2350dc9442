// Stand-in for an ad SDK's render completion: the session it reports to (not served).
package render

class RenderCallback(val session: RenderSession)
