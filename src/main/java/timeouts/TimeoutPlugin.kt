package timeouts

import builders.RequestBuilder

/**
 * Registers a configuration block on a request builder by appending it to the builder's options
 * list.
 */
object TimeoutPlugin {
    fun configure(builder: RequestBuilder, block: (Any?) -> Unit) {
        builder.options.add(block)
    }
}
