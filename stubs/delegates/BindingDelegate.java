// Stand-in for a view-binding property delegate, under the name the merged code calls it by (BindingDelegate, not served).
package delegates;

import kotlin.reflect.KProperty;

public interface BindingDelegate {
    Object getValue(Object thisRef, KProperty<?> property);
}
