/*
 * One Function1 serving four kinds of HelpFragment callbacks, picked by eventId: 0 loads a list
 * into the fragment's adapter, 1 opens HelpDetailsFragment for a HelpType, 2 navigates back, and
 * any other id stores a menu item's type in HelpViewModel.pendingState. The argument type must
 * match the id, or its cast throws ClassCastException.
 */
package help2;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import help.HelpDetailsFragment;
import help.HelpFragment;

import help3.HelpMenuItem;

import guide.HelpType;

import com.mikepenz.fastadapter.adapters.ModelAdapter;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import navigation.ActivityHolder;

import ru.zendetec.pinterest.downloader.core.mvvm.base.presentation.activity.BaseActivity;

public final class HelpEventHandler
   implements Function1 {
   public final int eventId;
   public final HelpFragment viewModel;

   public HelpEventHandler(HelpFragment viewModel, int eventId) {
      this.eventId = eventId;
      this.viewModel = viewModel;
   }

   public final Object invoke(Object value) {

      switch(this.eventId) {
            case 0:
               List items = (List)value;
               // Each getClass call here is a null check that throws NullPointerException before
               // the fragment is touched.
               items.getClass();
               HelpFragment listFragment = this.viewModel;
               BidMachineLogger listLogger = HelpFragment.creator;
               ModelAdapter itemListManager = (ModelAdapter)listFragment.itemsLazy.getValue();
               itemListManager.getClass();
               itemListManager.setInternal(itemListManager.intercept(items), true, null);
               break;
            case 1:
               HelpType helpType = (HelpType)value;
               helpType.getClass();
               HelpFragment detailsFragment = this.viewModel;
               BidMachineLogger detailsLogger = HelpFragment.creator;
               ActivityHolder detailsHolder = detailsFragment.activityHolder;
               detailsHolder.getClass();
               Fragment fragment = new HelpDetailsFragment();
               Bundle bundle = new Bundle();
               // HelpType is an enum, since HelpViewModel calls HelpType.values(), and every Java
               // enum is Serializable, so putSerializable accepts it.
               bundle.putSerializable("ARG_HELP_TYPE", helpType);
               fragment.setArguments(bundle);
               ActivityHolder.navigateTo(detailsHolder, fragment, 12);
               break;
            case 2:
               Unit unit = (Unit)value;
               unit.getClass();
               HelpFragment backFragment = this.viewModel;
               BidMachineLogger backLogger = HelpFragment.creator;
               ActivityHolder backHolder = backFragment.activityHolder;
               backHolder.getClass();
               ((BaseActivity)backHolder).navigateBack();
               break;
            // Any id other than 0, 1 and 2 lands here, so an unexpected id is handled as a menu
            // click.
            default:
               HelpMenuItem menuItem = (HelpMenuItem)value;
               menuItem.getClass();
               HelpFragment menuFragment = this.viewModel;
               BidMachineLogger menuLogger = HelpFragment.creator;
               HelpViewModel helpViewModel = (HelpViewModel)menuFragment.viewModelLazy.getValue();
               helpViewModel.getClass();
               helpViewModel.pendingState.setValue(menuItem.type);
               break;
      }
      return Unit.INSTANCE;
   }
}
