/*
 * Immutable width and height pair with value equality, so two instances with the same numbers are
 * equal and hash alike.
 */
package app.media3;

import androidx.compose.runtime.k;

import java.io.Serializable;

public final class Dimensions implements Serializable {
    public final int width;
    public final int height;

    public Dimensions(int i, int i2) {
        this.width = i;
        this.height = i2;
    }

    /**
     * Uses plain int multiplication, so large sides wrap around: 50000 by 50000 exceeds
     * Integer.MAX_VALUE and gives a negative result.
     */
    public final int area() {
        return this.width * this.height;
    }

    @Override
    public final int hashCode() {
        // Computes 31 * width + height, which is consistent with equals; for 2 by 3 that is 62 + 3
        // = 65.
        return Integer.hashCode(this.height) + (Integer.hashCode(this.width) * 31);
    }

    @Override
    public final String toString() {
        return k.j(this.width, this.height, "Dimensions(width=", ", height=", ")");
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Dimensions)) {
            return false;
        }
        Dimensions that = (Dimensions) other;
        return this.width == that.width && this.height == that.height;
    }
}
