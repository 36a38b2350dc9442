/*
 * Receives a serialization module's registrations: contextual serializers or provider functions,
 * polymorphic subclass serializers, and a base class's default serializer and deserializer
 * functions.
 */
package app.serialization

import kotlin.reflect.KClass
import kotlinx.serialization.KSerializer

interface ModuleCollector {
    fun contextual(kc: KClass<*>, serializer: KSerializer<*>)

    fun contextualWithProvider(kc: KClass<*>, function: Function1<*, *>)

    fun polymorphic(kc: KClass<*>, kc1: KClass<*>, serializer: KSerializer<*>)

    fun polymorphicDefaultSerializer(kc: KClass<*>, function: Function1<*, *>)

    fun polymorphicDefaultDeserializer(kc: KClass<*>, function: Function1<*, *>)
}
