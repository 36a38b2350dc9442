// Stand-in for kotlinx-serialization's EnumSerializer under the name the merged code calls it by (the served one keeps these private).
package app.dispatch;

import kotlinx.serialization.descriptors.SerialDescriptor;

public final class EnumSerializer<T extends Enum<T>> {
    public final T[] values;
    public final SerialDescriptor descriptor;

    public EnumSerializer(T[] values, SerialDescriptor descriptor) {
        this.values = values;
        this.descriptor = descriptor;
    }
}
