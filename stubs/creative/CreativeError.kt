// Stand-in for an ad SDK's creative error (not served).
package creative

class CreativeError(val message: String?)
