/*
 * Supplies, on demand through get(), a log message naming an unsupported Rendering.Orientation, as
 * "Unsupported Orientation - " plus the constant's name.
 */
package adapter;

import io.bidmachine.protobuf.rendering.Rendering;

import providers.ValueProvider;

public final class UnsupportedOrientation implements ValueProvider {
    public final int kind;
    public final Rendering.Orientation orientation;

    /**
     * A null orientation is accepted here but makes get() throw NullPointerException.
     */
    public UnsupportedOrientation(Rendering.Orientation orientation, int kind) {
        this.kind = kind;
        this.orientation = orientation;
    }

    @Override
    public final Object get() {
        // every kind produces the same message
        switch (kind) {
            case 0:
                return "Unsupported Orientation - " + orientation.name();
            default:
                return "Unsupported Orientation - " + orientation.name();
        }
    }
}
