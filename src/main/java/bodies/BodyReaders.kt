/*
 * Reads a media response's body as a byte channel and wraps it in a BodyChannel.
 */
package bodies

import io.ktor.client.statement.bodyAsChannel
import responses.MediaResponse

object BodyReaders {
    suspend fun channelOf(response: MediaResponse): BodyChannel = BodyChannel(response.response.bodyAsChannel())
}
