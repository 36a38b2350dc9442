// Stand-in for kotlinx's SharingStarted.WhileSubscribed under the name the merged code calls it by.
package flows

class WhileSubscribedStart(@JvmField val stopTimeoutMillis: Long)
