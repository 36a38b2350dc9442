/*
 * Helpers for parsing header parameters and decoding text from a Ktor Input.
 */
package parsing

import io.ktor.http.HeaderValueParam
import io.ktor.utils.io.charsets.decode
import io.ktor.utils.io.core.Input
import java.nio.charset.CharsetDecoder

object FlowBuildersKt {
    /**
     * The name is the trimmed slice from start to end, e.g. "a; q =1" with start 3 and end 5 gives
     * "q".
     */
    fun addParameter(parameters: Lazy<ArrayList<HeaderValueParam>>, text: String, start: Int, end: Int, value: String) {
        val name = text.substring(start, end).trim()
        // Returning before touching the lazy list leaves it uncreated when no parameter is added.
        if (name.isEmpty()) return
        parameters.value.add(HeaderValueParam(name, value))
    }

    fun decode(decoder: CharsetDecoder, input: Input): String = decoder.decode(input)
}
