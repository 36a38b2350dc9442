// Stand-in for kotlinx-serialization's internal SerialDescriptorImpl (not public): a descriptor with its type parameters.
package descriptors

import kotlinx.serialization.descriptors.SerialDescriptor

abstract class SerialDescriptorImpl : SerialDescriptor {
    abstract val typeParameterDescriptors: Array<SerialDescriptor>
}
