/*
 * One-argument callbacks for the welcome fragment, chosen by kind. They apply a new page list to
 * the adapter, recreate the activity, move the pager or lock swiping, open MainFragment through
 * the fragment's ActivityHolder, or launch MultiBlockCoroutine with a chosen ThemeViewType. Each
 * casts value to the type its branch expects, so a wrong type fails with ClassCastException, and
 * each returns Unit.
 */
package app.onboarding;

import android.app.Activity;

import androidx.lifecycle.ViewModelKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import com.mikepenz.fastadapter.adapters.ModelAdapter;
import app.downloader.coroutines.MultiBlockCoroutine;
import app.mainscreen.MainFragment;
import navigation.ActivityHolder;
import kotlinx.coroutines.BuildersKt;
import theme.ThemeViewType;

public final class PagerCallbackLambda implements Function1 {

   public final int kind;
   public final WelcomeFragment owner;


   public PagerCallbackLambda(WelcomeFragment owner, int kind) {
      this.kind = kind;
      this.owner = owner;
   }

   @Override
   public final Object invoke(Object value) {
      Object result;
      WelcomeFragment fragment;
      switch (this.kind) {
         case 0: {
            List pages = (List)value;
            WelcomeFragment.Companion companion = WelcomeFragment.Companion;
            pages.getClass();
            fragment = this.owner;
            ModelAdapter adapter = fragment.getPageAdapter();
            adapter.getClass();
            // The list is replaced before the position is restored, so the saved currentItem
            // points into the new pages; false skips the scroll animation.
            adapter.setInternal(adapter.intercept(pages), true, null);
            fragment.getBinding().viewPager.setCurrentItem(fragment.currentItem, false);
            result = Unit.INSTANCE;
            break;
         }
         case 1: {
            Unit unit = (Unit)value;
            WelcomeFragment.Companion companion = WelcomeFragment.Companion;
            unit.getClass();
            Activity activity = this.owner.getActivity();
            // getActivity is null once the fragment is detached, and then nothing happens.
            if (activity != null) {
               activity.recreate();
            }

            result = Unit.INSTANCE;
            break;
         }
         case 2: {
            // Unboxing throws NullPointerException on a null value; true animates the scroll.
            int position = (Integer)value;
            WelcomeFragment.Companion companion = WelcomeFragment.Companion;
            this.owner.getBinding().viewPager.setCurrentItem(position, true);
            result = Unit.INSTANCE;
            break;
         }
         case 3: {
            Unit unit = (Unit)value;
            WelcomeFragment.Companion companion = WelcomeFragment.Companion;
            unit.getClass();
            fragment = this.owner;
            ActivityHolder holder = fragment.activityHolder;
            holder.getClass();
            MainFragment.SubtitleMediaHelper.getClass();
            // A new MainFragment is created on every call.
            ActivityHolder.show(holder, new MainFragment());
            result = Unit.INSTANCE;
            break;
         }
         case 4: {
            boolean enabled = (Boolean)value;
            WelcomeFragment.Companion companion = WelcomeFragment.Companion;
            // false stops the user from swiping between pages; setCurrentItem from code still
            // works.
            this.owner.getBinding().viewPager.setUserInputEnabled(enabled);
            result = Unit.INSTANCE;
            break;
         }
         default: {
            ThemeViewType theme = (ThemeViewType)value;
            WelcomeFragment.Companion companion = WelcomeFragment.Companion;
            theme.getClass();
            WelcomeViewModel viewModel = this.owner.getViewModel();
            viewModel.getClass();
            // Launched in the view model's scope, so the work outlives this fragment and is
            // cancelled when the view model is cleared.
            coroutines.CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, null, (kotlin.jvm.functions.Function2) new MultiBlockCoroutine(viewModel, theme, null, 10), 3);
            result = Unit.INSTANCE;
         }
      }

      return result;
   }
}
