// Stand-in for kotlinx-serialization's internal descriptor hashing (not public): name, type parameters, element names and kinds.
package internals

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.elementDescriptors

object DescriptorHashes {
    fun hashCodeImpl(descriptor: SerialDescriptor, typeParams: Array<SerialDescriptor>): Int {
        var result = 31 * descriptor.serialName.hashCode() + typeParams.contentHashCode()
        val elements = descriptor.elementDescriptors
        result = 31 * result + elements.fold(1) { hash, element -> 31 * hash + element.serialName.hashCode() }
        return 31 * result + elements.fold(1) { hash, element -> 31 * hash + element.kind.hashCode() }
    }
}
