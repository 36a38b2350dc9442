package net.brasanix.client

import attributes.AttributeKey
import log.Logger2
import log.LoggerFactory
import reflection.TypeInfo
import kotlin.reflect.typeOf

/**
 * Keys used by response validation.
 */
object ResponseValidationKeys {

    /**
     * The [AttributeKey] used to mark a call as validated.
     */
    val validateKey: AttributeKey<Unit> = AttributeKey(
        "ValidateMark",
        TypeInfo(Unit::class, try { typeOf<Unit>() } catch (e: Throwable) { null })
    )

    /**
     * Despite the name, this is a logger, created once, named after the default response
     * validation plugin.
     */
    val pluginKey: Logger2 = LoggerFactory.create("io.ktor.client.plugins.DefaultResponseValidation")
}
