// Stand-in for an ad SDK's creative event (not served).
package creative

class CreativeEvent(val name: String?)
