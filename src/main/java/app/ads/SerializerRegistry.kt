package app.ads

import kotlin.reflect.KClass
import kotlinx.serialization.KSerializer

class SerializerRegistry {
    val serializers = HashMap<KClass<*>, Any>()
    val polymorphic = HashMap<KClass<*>, MutableMap<KClass<*>, KSerializer<*>>>()
    val defaultSerializers = HashMap<KClass<*>, Function1<*, *>>()
    val defaultDeserializers = HashMap<KClass<*>, Function1<*, *>>()

    fun registerSerializer(kc: KClass<*>, provider: Any, allowOverwrite: Boolean) {
        if (allowOverwrite || kc !in serializers) serializers[kc] = provider
    }

    fun registerPolymorphicSerializer(base: KClass<*>, sub: KClass<*>, serializer: KSerializer<*>, allowOverwrite: Boolean) {
        val subclasses = polymorphic.getOrPut(base) { HashMap() }
        if (allowOverwrite || sub !in subclasses) subclasses[sub] = serializer
    }

    fun registerDefaultPolymorphicSerializer(base: KClass<*>, provider: Function1<*, *>, allowOverwrite: Boolean) {
        if (allowOverwrite || base !in defaultSerializers) defaultSerializers[base] = provider
    }

    fun registerDefaultPolymorphicDeserializer(base: KClass<*>, provider: Function1<*, *>, allowOverwrite: Boolean) {
        if (allowOverwrite || base !in defaultDeserializers) defaultDeserializers[base] = provider
    }
}
