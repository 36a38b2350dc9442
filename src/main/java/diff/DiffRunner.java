/*
 * Applies a new item list to a ModelAdapter through a DiffUtil diff. run and submit do the whole
 * job synchronously on the calling thread, while runDiff hands a DownloadSuspendLambda to
 * withContext on the main dispatcher.
 */
package diff;

import androidx.recyclerview.widget.DiffUtil;

import app.adapter.CallbackAdapter;
import app.download.DownloadSuspendLambda;

import itemdiff.ItemComparator;

import com.mikepenz.fastadapter.adapters.ModelAdapter;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.MainCoroutineDispatcher;

public final class DiffRunner {
   public Job scope;

   @Nullable
   public static Object runDiff(@NotNull DiffRunner runner, @NotNull ModelAdapter itemListManager, @NotNull ArrayList list, @NotNull ItemComparator comparator, @NotNull SuspendLambda continuation) {
      CoroutineDispatcher dispatcher = Dispatchers.getDefault();
      MainCoroutineDispatcher context = Dispatchers.getMain();
      Object result = BuildersKt.withContext(context, new DownloadSuspendLambda(runner, itemListManager, list, comparator, null, 3), continuation);
      // Passes COROUTINE_SUSPENDED through so the caller suspends too; a finished call is reported
      // as Unit.
      return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
   }

   /** Diffs the adapter's items against [list], swaps the list in and sends the changes to the adapter. */
   public final void run(ModelAdapter itemListManager, List list, ItemComparator comparator) {
      // Both lists are copied, so the diff compares fixed snapshots even if the caller's list or
      // the adapter changes afterwards.
      DiffUtil.DiffResult result = DiffUtil.calculateDiff(new BoardDiffCallback(new ArrayList(itemListManager.getAdapterItems()), new ArrayList(list), comparator), true);
      // The old snapshot is taken above, before this swap replaces the items; dispatching
      // afterwards sends the adapter position changes that match the list now installed.
      itemListManager.getItemList().setNewList(list, false);
      result.dispatchUpdatesTo(new CallbackAdapter(itemListManager));
   }

   public final void submit(ModelAdapter itemListManager, List list, ItemComparator comparator) {
      run(itemListManager, list, comparator);
   }
}
