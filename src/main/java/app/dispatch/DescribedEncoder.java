/*
 * A contract for a writer that exposes its SerialDescriptor and writes any value to a kotlinx
 * Encoder.
 */
package app.dispatch;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Encoder;

public interface DescribedEncoder {
    void serialize(Encoder encoder, Object value);

    SerialDescriptor getDescriptor();
}
