/*
 * Runs MainActivity under Robolectric with remote config values read from a properties file named
 * by the app.remoteConfig system property, and follows the news from start to opened link. The
 * test writes a one-item news list and launches the activity. It then checks the main page's panel
 * and its "New" label, and clicks through to NotificationsFragment. There it binds the single row
 * by hand and clicks its button to get a VIEW intent for the item's URL. Going back must leave the
 * label hidden, and @After undoes the property and the manager so later tests fetch without this
 * file.
 */
package ru.zendetec.pinterest.downloader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.mainscreen.MainFragment;
import app.notifications2.NotificationsFragment;
import app.remoteconfig.RemoteConfigManager;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import config.ConfigStore;
import java.io.File;
import java.nio.file.Files;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import ru.zendetec.pinterest.downloader.screens.mvvm.main.activity.presentation.MainActivity;

/** The news come with the remote config's fetch: the main screen shows its news panel and marks them new, its menu opens the list (the mark goes), which opens an item's link. */
@RunWith(RobolectricTestRunner.class)
public class NewsTest {
    /**
     * Holds the properties file; JUnit deletes it after each test.
     */
    @Rule public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * The property is cleared before the manager is dropped and the config refetched, with the
     * server values emptied first, so the values activated afterwards no longer carry this test's
     * news.
     */
    @After public void freshConfig() {
        System.clearProperty("app.remoteConfig");
        RemoteConfigManager.instance = null;
        FirebaseRemoteConfig.server.clear();
        FirebaseRemoteConfig.getInstance().fetchAndActivate();
    }

    @Test public void listsTheRemoteItemsAndOpensOne() throws Exception {
        // Fresh singletons read fresh preferences; with the welcome screen off, the container's
        // first fragment is MainFragment.
        ConfigStore.instance = null;
        ConfigStore.getInstance().putValue(false, "KEY_WELCOME_SCREEN_ENABLED");
        // Dropped so the next getInstance builds a manager only after the property below is set.
        RemoteConfigManager.instance = null;
        // The news come from a file of remote config values, as the start command's -Dapp.remoteConfig gives them.
        File values = tmp.newFile("remote-config.properties");
        // Two keys: the switch, and a JSON list whose one item's buttonTitle and buttonUrl are
        // what the row's button text and the opened intent are checked against.
        Files.writeString(values.toPath(), "NOTIFICATION_INFO_ENABLED=true\nNOTIFICATIONS_INFO="
                + "{\"title\":\"News\",\"notifications\":[{\"title\":\"One\",\"buttonTitle\":\"Open\",\"buttonUrl\":\"https://example.org/one\"}]}\n");
        System.setProperty("app.remoteConfig", values.getPath());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.POST_NOTIFICATIONS");
        LaunchApp.startWorkManager();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1)); // the panel's button takes no click in its first 300 ms
        MainFragment main = (MainFragment) activity.getSupportFragmentManager().findFragmentById(activity.getContainerId());
        // The fetched flag shows the file's values reached the manager before the panel is
        // checked.
        assertTrue(RemoteConfigManager.getInstance().fetched);
        assertEquals(View.VISIBLE, main.getMainPageBinding().linearLayout.getVisibility());
        assertEquals(View.VISIBLE, main.getMainPageBinding().textView1.getVisibility());
        assertEquals("New", main.getMainPageBinding().textView1.getText().toString());
        // The panel's button replaces MainFragment in the container with NotificationsFragment
        // once the looper idles.
        main.getMainPageBinding().button.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        NotificationsFragment news = (NotificationsFragment) activity.getSupportFragmentManager().findFragmentById(activity.getContainerId());
        RecyclerView list = news.getBinding().recyclerView;
        RecyclerView.Adapter adapter = list.getAdapter();
        assertEquals(1, adapter.getItemCount());
        // Creating and binding row 0 through the adapter gives its view without waiting for the
        // list to lay out rows.
        RecyclerView.ViewHolder row = adapter.createViewHolder(list, adapter.getItemViewType(0));
        adapter.bindViewHolder(row, 0);
        TextView button = row.itemView.findViewById(R.id.button);
        assertEquals("Open", button.getText().toString());
        button.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The intent the activity started last; the button must have started a VIEW of the item's
        // URL.
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://example.org/one", opened.getDataString());
        // Back pops the list, and the same MainFragment instance now hides the label because the
        // news were seen.
        activity.getOnBackPressedDispatcher().onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, main.getMainPageBinding().textView1.getVisibility());
    }
}
