// Stand-in for a kotlinx-serialization internal check under the name the merged code calls it by.
package naming;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.json.Json;

public final class NameChecks {
    public static void check(SerialDescriptor descriptor, Json json) {
    }
}
