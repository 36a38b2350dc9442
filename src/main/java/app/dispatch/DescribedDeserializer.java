/*
 * A contract for a reader that exposes its SerialDescriptor and builds an object from a kotlinx
 * Decoder.
 */
package app.dispatch;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;

public interface DescribedDeserializer {
    SerialDescriptor getDescriptor();

    Object deserialize(Decoder decoder);
}
