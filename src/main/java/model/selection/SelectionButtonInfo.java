/*
 * Value object pairing the checked item count with the total item count, compared and hashed on
 * both fields.
 */
package model.selection;

import androidx.compose.runtime.k;

public final class SelectionButtonInfo {
    public final int checkedItems;
    public final int allItems;

    public SelectionButtonInfo(int checkedItems, int allItems) {
        this.checkedItems = checkedItems;
        this.allItems = allItems;
    }


    /**
     * Equal only when both counts match, which keeps equals consistent with hashCode.
     */
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SelectionButtonInfo)) return false;
        SelectionButtonInfo that = (SelectionButtonInfo) other;
        if (checkedItems != that.checkedItems) return false;
        return allItems == that.allItems;

    }

    public final int hashCode() {
        int result = Integer.hashCode(checkedItems);
        // Integer.hashCode returns the value itself, so (2, 5) hashes to 31 * 2 + 5 = 67.
        result = 31 * result + Integer.hashCode(allItems);
        return result;
    }

    public final String toString() {
        return k.j(checkedItems, allItems, "SelectionButtonInfo(checkedItems=", ", allItems=", ")");
    }
}
