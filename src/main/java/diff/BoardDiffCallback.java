/*
 * Adapts an ItemComparator to DiffUtil.Callback. DiffUtil asks for list sizes and for pairs of old
 * and new positions, and each question becomes a comparator call on the two items at those
 * positions. Both lists are held as given, so they must not change while a diff runs or the
 * indices stop matching.
 */
package diff;

import androidx.recyclerview.widget.DiffUtil;

import itemdiff.ItemComparator;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class BoardDiffCallback extends DiffUtil.Callback {
   @NotNull
   public final List oldList;
   @NotNull
   public final ArrayList newList;
   @NotNull
   public final ItemComparator comparator;

   public BoardDiffCallback(@NotNull List oldList, @NotNull ArrayList newList, @NotNull ItemComparator comparator) {

      this.oldList = oldList;
      this.newList = newList;
      this.comparator = comparator;
   }

   public int getOldListSize() {
      return this.oldList.size();
   }

   public int getNewListSize() {
      return this.newList.size();
   }

   public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
      return this.comparator.areItemsTheSame(this.oldList.get(oldItemPosition), this.newList.get(newItemPosition));
   }

   public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
      return this.comparator.areContentsTheSame(this.oldList.get(oldItemPosition), this.newList.get(newItemPosition));
   }

   @Nullable
   public Object getChangePayload(int oldItemPosition, int newItemPosition) {
      Object payload = this.comparator.getChangePayload(this.oldList.get(oldItemPosition), this.newList.get(newItemPosition));
      // A null payload from the comparator falls back to DiffUtil.Callback's default, which
      // returns null, so DiffUtil then treats the item as a full change.
      return payload != null ? payload : super.getChangePayload(oldItemPosition, newItemPosition);
   }
}
