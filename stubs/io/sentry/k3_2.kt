// Stand-in for the Sentry SDK's JSON object reader (not served).
package io.sentry

interface k3_2 {
    fun f0(): Any?

    fun y(logger: ILogger, deserializer: Any): Any?

    fun C(): String?

    fun F(logger: ILogger, deserializer: Any): List<Any?>?
}
