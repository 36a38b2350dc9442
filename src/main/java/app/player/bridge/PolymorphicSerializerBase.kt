/*
 * Implements a polymorphic kotlinx.serialization serializer. It writes a value as a two-element
 * structure: element 0 holds the serial name of the value's runtime class, and element 1 holds the
 * value. The value is encoded by the subclass serializer that the serializers module registers
 * under the base class. Both methods cast this to the concrete PolymorphicSerializer to get its
 * descriptor and base class, so only that subclass can use them. Reading follows the same order:
 * it takes the name first, looks up the matching serializer, and only then decodes the value.
 */
package app.player.bridge

import app.dispatch.PolymorphicSerializer as ConcretePolymorphicSerializer

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlin.reflect.KClass

/**
 * Reads and writes a value as a structure whose element 0 is the serial name of the
 * actual class and element 1 is the value itself.
 */
@OptIn(kotlinx.serialization.ExperimentalSerializationApi::class)
abstract class PolymorphicSerializerBase : KSerializer<Any> {
    final override fun deserialize(decoder: Decoder): Any {
        val serializer = this as ConcretePolymorphicSerializer
        val descriptor = serializer.descriptor
        val compositeDecoder = decoder.beginStructure(descriptor)
        var klassName: String? = null
        val value: Any
        // When the decoder cannot promise that elements arrive in order, they are read by index in
        // a loop. If decodeSequentially returns true, the else branch reads element 0 and then
        // element 1 directly.
        if (!compositeDecoder.decodeSequentially()) {
            var decoded: Any? = null
            while (true) {
                val decodeElementIndex = compositeDecoder.decodeElementIndex(serializer.descriptor)
                // -1 marks the end of the structure. Reaching it with no value read, for example
                // from input that holds only the name, is an error.
                if (decodeElementIndex == -1) {
                    if (decoded != null) {
                        break
                    }
                    throw IllegalArgumentException("Polymorphic value has not been read for class $klassName")
                }
                // Index 0 only records the name. The value cannot be decoded until the name is
                // known, so the loop moves on to the next element.
                if (decodeElementIndex == 0) {
                    klassName = compositeDecoder.decodeStringElement(serializer.descriptor, decodeElementIndex)
                    continue
                }
                val className = klassName
                if (decodeElementIndex != 1) {
                    throw SerializationException(
                        "Invalid index in polymorphic deserialization of " + (className ?: "unknown class") +
                            "\n Expected 0, 1 or DECODE_DONE(-1), but found " + decodeElementIndex
                    )
                }
                // A value at index 1 that arrives before any name has no serializer to decode it
                // with, so decoding stops with an error.
                if (className == null) {
                    return app.dispatch2.ThrowingHelper.throwIllegalArgumentMessage("Cannot read polymorphic value before its type token")
                }
                // Finds the subclass serializer registered under the base class for this name. An
                // unregistered name, or one from another base class, throws.
                @Suppress("UNCHECKED_CAST")
                val actualSerializer = compositeDecoder.serializersModule.getPolymorphic(serializer.baseClass as KClass<Any>, serializedClassName = className)
                    ?: throw SerializationException("Serializer for subclass '$className' is not found in the polymorphic scope of '${serializer.baseClass.simpleName}'")
                decoded = compositeDecoder.decodeSerializableElement(serializer.descriptor, decodeElementIndex, actualSerializer, null)
            }
            // The value is non-null here because the loop only breaks after one has been decoded.
            value = decoded!!
        } else {
            val className = compositeDecoder.decodeStringElement(serializer.descriptor, 0)
            @Suppress("UNCHECKED_CAST")
            val actualSerializer = compositeDecoder.serializersModule.getPolymorphic(serializer.baseClass as KClass<Any>, serializedClassName = className)
                ?: throw SerializationException("Serializer for subclass '$className' is not found in the polymorphic scope of '${serializer.baseClass.simpleName}'")
            value = compositeDecoder.decodeSerializableElement(serializer.descriptor, 1, actualSerializer, null)
        }
        // endStructure must follow the reads so the decoder can consume and check the end of the
        // structure before the value is returned.
        compositeDecoder.endStructure(descriptor)
        return value
    }

    final override fun serialize(encoder: Encoder, value: Any) {
        val base = this as ConcretePolymorphicSerializer
        @Suppress("UNCHECKED_CAST")
        val actualSerializer = encoder.serializersModule.getPolymorphic(base.baseClass as KClass<Any>, value)
            ?: throw SerializationException("Serializer for subclass '${value::class.simpleName}' is not found in the polymorphic scope of '${base.baseClass.simpleName}'")
        val serializer = this as ConcretePolymorphicSerializer
        val descriptor = serializer.descriptor
        val compositeEncoder = encoder.beginStructure(descriptor)
        // The name written is the subclass serializer's serial name. deserialize passes this same
        // key to getPolymorphic when reading it back.
        compositeEncoder.encodeStringElement(serializer.descriptor, 0, actualSerializer.descriptor.serialName)
        compositeEncoder.encodeSerializableElement(serializer.descriptor, 1, actualSerializer, value)
        compositeEncoder.endStructure(descriptor)
    }
}
