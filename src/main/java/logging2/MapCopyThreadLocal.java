/*
 * Gives each child thread a shallow HashMap copy of its parent's map, so later changes on either
 * side stay separate; a null map stays null.
 */
package logging2;

import java.util.HashMap;
import java.util.Map;

public final class MapCopyThreadLocal extends InheritableThreadLocal {
    @Override
    public final Object childValue(Object o) {
        Map map = (Map) o;
        if (map == null) return null;
        return new HashMap<>(map);
    }
}
