/*
 * Wraps a single HelpType, and equality, hashing and the text form all derive from that type
 * alone.
 */
package help3;

import guide.HelpType;

public final class HelpMenuItem {

    public final HelpType type;

    public HelpMenuItem(HelpType type) {
        // A null type throws NullPointerException here, so hashCode never sees null.
        type.getClass();
        this.type = type;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof HelpMenuItem)) {
            return false;
        }
        // Two items are equal exactly when they hold the same HelpType reference.
        return this.type == ((HelpMenuItem) o).type;
    }

    @Override
    public int hashCode() {
        return this.type.hashCode();
    }

    @Override
    public String toString() {
        return "HelpMenuItem(type=" + this.type + ')';
    }
}
