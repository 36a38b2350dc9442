/*
 * Pairs a configuration block with a plugin definition and a typed attribute key named
 * DefaultRequest. typeOf is wrapped so that a failure leaves the Kotlin type null while the class
 * is kept.
 */
package net.brasanix.client

import attributes.AttributeKey
import reflection.TypeInfo
import kotlin.reflect.typeOf

/**
 * Holds the configuration block for default request settings.
 */
class DefaultRequestPlugin(
    val configuration: (Any?) -> Unit
) {
    companion object {
        val plugin: PluginDefinition = PluginDefinition(7)

        val key: AttributeKey<DefaultRequestPlugin> = AttributeKey(
            "DefaultRequest",
            TypeInfo(DefaultRequestPlugin::class, try { typeOf<DefaultRequestPlugin>() } catch (e: Throwable) { null })
        )
    }
}
