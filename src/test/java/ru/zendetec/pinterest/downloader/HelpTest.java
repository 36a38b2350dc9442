/*
 * Robolectric test that starts MainActivity, fires the main fragment's screen event with code 8 to
 * open HelpFragment, and checks that its list has one row per HelpType. Binding and clicking row 1
 * must open HelpDetailsFragment with that type as its argument. The details page must show a
 * two-page pager on page 1 and a visible scroll text on page 0. current idles the main looper
 * before reading the container, so pending fragment transactions have run.
 */
package ru.zendetec.pinterest.downloader;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import app.remoteconfig.RemoteConfigManager;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import java.lang.reflect.Field;
import java.util.Map;
import app.mainscreen.MainFragment;
import app.mainscreen.ScreenEventHandler;
import config.ConfigStore;
import guide.HelpType;
import help.HelpDetailsFragment;
import help.HelpFragment;
import kotlin.Unit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import ru.zendetec.pinterest.downloader.screens.mvvm.main.activity.presentation.MainActivity;

/** The main screen opens the help menu; a topic's row opens the details page of that topic. */
@RunWith(RobolectricTestRunner.class)
public class HelpTest {
    static Fragment current(MainActivity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        return activity.getSupportFragmentManager().findFragmentById(activity.getContainerId());
    }

    static Object values(Object config) throws Exception {
        // Reflection on the private defaults field lets the test write a key directly and
        // synchronously, without waiting for setDefaultsAsync.
        Field defaults = FirebaseRemoteConfig.class.getDeclaredField("defaults");
        defaults.setAccessible(true);
        return defaults.get(config);
    }

    @SuppressWarnings("unchecked")
    @Test public void menuOpensTheTopicsDetails() throws Exception {
        ConfigStore.instance = null;
        // Clearing the manager and then asking for it builds a new instance before the defaults
        // are changed.
        RemoteConfigManager.instance = null;
        RemoteConfigManager.getInstance();
        // premium on sale, so settings offer background download and the share page tells of it
        ((Map<String, Object>) values(FirebaseRemoteConfig.getInstance())).put("PREMIUM_PURCHASE_AVAILABLE", "true");
        ConfigStore.getInstance().putValue(false, "KEY_WELCOME_SCREEN_ENABLED");
        LaunchApp.startWorkManager();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Code 8 sent through the main fragment's event handler is the path that opens the help
        // menu here.
        new ScreenEventHandler((MainFragment) current(activity), 8).invoke(Unit.INSTANCE);
        HelpFragment menu = (HelpFragment) current(activity);
        RecyclerView list = menu.requireView().findViewById(R.id.helpList);
        RecyclerView.Adapter adapter = list.getAdapter();
        assertEquals(HelpType.values().length, adapter.getItemCount());
        // The holder for position 1 is created and bound by hand rather than waiting for the
        // list's layout pass.
        RecyclerView.ViewHolder row = adapter.createViewHolder(list, adapter.getItemViewType(1));
        adapter.bindViewHolder(row, 1);
        assertEquals("Download by copying the link", ((TextView) row.itemView).getText().toString());
        row.itemView.performClick();
        HelpDetailsFragment details = (HelpDetailsFragment) current(activity);
        assertEquals(HelpType.values()[1], details.requireArguments().getSerializable("ARG_HELP_TYPE"));
        ViewPager2 pager = details.getBinding().pager;
        RecyclerView.Adapter pages = pager.getAdapter();
        assertEquals(2, pages.getItemCount());
        // The details pager starts on page 1, while page 0 is the share page checked next.
        assertEquals(1, pager.getCurrentItem());
        // Page 0 is bound by hand into the pager's internal RecyclerView, which is its first
        // child.
        RecyclerView.ViewHolder share = pages.createViewHolder((RecyclerView) pager.getChildAt(0), pages.getItemViewType(0));
        pages.bindViewHolder(share, 0);
        assertEquals(View.VISIBLE, share.itemView.findViewById(R.id.scrollText).getVisibility());
    }
}
