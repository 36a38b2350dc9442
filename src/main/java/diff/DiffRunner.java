package diff;

import app.download.DownloadSuspendLambda;

import itemdiff.ItemComparator;

import com.mikepenz.fastadapter.adapters.ModelAdapter;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import sm.h0_2;
import sm.o1;
import sm.z_2;

import xm.m;

import zm.e;

public final class DiffRunner {
   public o1 scope;

   @Nullable
   public static Object runDiff(@NotNull DiffRunner runner, @NotNull ModelAdapter itemListManager, @NotNull ArrayList list, @NotNull ItemComparator comparator, @NotNull SuspendLambda continuation) {
      e dispatcher = h0_2.a;
      tm.b_2 context = m.a;
      Object result = z_2.T(new DownloadSuspendLambda(runner, itemListManager, list, comparator, null, 3), context, continuation);
      return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
   }
}
