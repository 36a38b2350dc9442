// Stand-in for the Sentry SDK's JsonObjectSerializer (not served): writes a plain value, anything else as its text.
package io.sentry

class h2_2(val maxDepth: Int) {
    fun a(writer: l3_2, logger: ILogger, value: Any?) {
        when (value) {
            is Boolean -> writer.E(value)
            is Number -> writer.C(value)
            else -> writer.D(value?.toString())
        }
    }
}
