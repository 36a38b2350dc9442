/*
 * Base for identifiable entities whose equality and hash depend only on the numeric key and ignore
 * payload.
 */
package core.model;

import entity.Identifiable;

public abstract class KeyedEntity implements Identifiable {

    public long key;

    public Object payload;

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Requires the exact same runtime class, so two different subclasses with equal keys are
        // unequal.
        if (o == null || !getClass().equals(o.getClass())) {
            return false;
        }
        KeyedEntity that = o instanceof KeyedEntity ? (KeyedEntity) o : null;
        return that != null && this.key == that.key;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(key);
    }
}
