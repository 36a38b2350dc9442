// Stand-in for kotlinx-serialization's internal ContextDescriptor (not public): the descriptor named with its class context.
package descriptors

import kotlin.reflect.KClass
import kotlinx.serialization.descriptors.SerialDescriptor

class ContextDescriptor(private val original: SerialDescriptor, @JvmField val kClass: KClass<*>) : SerialDescriptor by original {
    override val serialName = "${original.serialName}<${kClass.simpleName}>"

    override fun equals(other: Any?) = other is ContextDescriptor && original == other.original && other.kClass == kClass

    override fun hashCode() = 31 * kClass.hashCode() + serialName.hashCode()
}
