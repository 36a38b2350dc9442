/*
 * Holds a pager indicator's current position and item count as an immutable value. Equality and
 * hashing use both fields.
 */
package ui.indicator;

import androidx.compose.runtime.k;

public final class IndicatorInfo {
    public final int currentItemPosition;
    public final int allItemCount;
    public IndicatorInfo(int currentItemPosition, int allItemCount) {
        this.currentItemPosition = currentItemPosition;
        this.allItemCount = allItemCount;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof IndicatorInfo)) {
            return false;
        } else {
            IndicatorInfo otherInfo = (IndicatorInfo) other;
            if (this.currentItemPosition != otherInfo.currentItemPosition) {
                return false;
            } else {
                // Both fields must match, so equal counts with different positions are unequal.
                return this.allItemCount == otherInfo.allItemCount;
            }
        }
    }

    @Override
    public final int hashCode() {
        // The position is weighted by 31 before the count is added; position 2 with count 5 gives
        // 2 * 31 + 5 = 67.
        int hash = Integer.hashCode(this.currentItemPosition) * 31;
        return Integer.hashCode(this.allItemCount) + hash;
    }

    @Override
    public final String toString() {
        return k.j(currentItemPosition, allItemCount, "IndicatorInfo(currentItemPosition=", ", allItems=", ")");
    }
}
