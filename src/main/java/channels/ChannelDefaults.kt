/*
 * Exposes the coroutine channel library's internal default capacity, reached by suppressing its
 * visibility checks.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package channels

import kotlinx.coroutines.channels.Channel

object ChannelDefaults {
    val defaultCapacity: Int
        get() = Channel.CHANNEL_DEFAULT_CAPACITY
}
