/*
 * Coroutine body that snapshots a ModelAdapter's current items through t_2.b1, diffs them against
 * a new list with BoardDiffCallback and returns the DiffUtil.DiffResult. invoke builds a fresh
 * copy bound to the given continuation and runs it at once. The body never suspends, so the result
 * comes back directly.
 */
package diff;

import androidx.recyclerview.widget.DiffUtil;

import itemdiff.ItemComparator;

import com.mikepenz.fastadapter.adapters.ModelAdapter;

import java.util.ArrayList;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import tl.t_2;

public final class DiffCalculation extends SuspendLambda implements Function2<Object, Object, Object> {
   public final ModelAdapter itemListManager;
   public final ArrayList list;
   public final ItemComparator comparator;

   public DiffCalculation(ModelAdapter itemListManager, ArrayList list, ItemComparator comparator, Continuation continuation) {
      super(2, continuation);
      this.itemListManager = itemListManager;
      this.list = list;
      this.comparator = comparator;
   }

   @NotNull
   public final Continuation create(@Nullable Object value, @NotNull Continuation continuation) {
      ArrayList list = this.list;
      ItemComparator comparator = this.comparator;
      // Carries the same adapter, list and comparator into the new instance; the value argument is
      // ignored.
      return new DiffCalculation(itemListManager, list, comparator, continuation);
   }

   public final Object invoke(Object scope, Object continuation) {
      return ((DiffCalculation)this.create((CoroutineScope)scope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Nullable
   public final Object invokeSuspend(@NotNull Object result) {
      // Rethrows if the coroutine was resumed with a failure, instead of running the diff.
      ResultKt.throwOnFailure(result);
      return DiffUtil.calculateDiff(new BoardDiffCallback(t_2.b1((Iterable)itemListManager.getAdapterItems()), this.list, this.comparator), true);
   }
}
