package ru.zendetec.pinterest.downloader;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.mainscreen.MainFragment;
import app.mainscreen.MainScreenActions;
import app.notifications2.NotificationsFragment;
import app.remoteconfig.RemoteConfigManager;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import config.ConfigStore;
import java.util.Collections;
import kotlin.Unit;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import ru.zendetec.pinterest.downloader.screens.mvvm.main.activity.presentation.MainActivity;

/** The main screen opens the news; it lists the remote config's items and opens an item's link. */
@RunWith(RobolectricTestRunner.class)
public class NewsTest {
    @After public void freshConfig() {
        RemoteConfigManager.instance = null;
    }

    @Test public void listsTheRemoteItemsAndOpensOne() {
        ConfigStore.instance = null;
        ConfigStore.getInstance().putValue(false, "KEY_WELCOME_SCREEN_ENABLED");
        LaunchApp.startWorkManager();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        RemoteConfigManager.getInstance();
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(Collections.singletonMap("NOTIFICATIONS_INFO",
                "{\"title\":\"News\",\"notifications\":[{\"title\":\"One\",\"buttonTitle\":\"Open\",\"buttonUrl\":\"https://example.org/one\"}]}"));
        MainFragment main = (MainFragment) activity.getSupportFragmentManager().findFragmentById(activity.getContainerId());
        new MainScreenActions(main, 29).invoke(Unit.INSTANCE);
        shadowOf(Looper.getMainLooper()).idle();
        NotificationsFragment news = (NotificationsFragment) activity.getSupportFragmentManager().findFragmentById(activity.getContainerId());
        RecyclerView list = news.getBinding().recyclerView;
        RecyclerView.Adapter adapter = list.getAdapter();
        assertEquals(1, adapter.getItemCount());
        RecyclerView.ViewHolder row = adapter.createViewHolder(list, adapter.getItemViewType(0));
        adapter.bindViewHolder(row, 0);
        TextView button = row.itemView.findViewById(R.id.button);
        assertEquals("Open", button.getText().toString());
        button.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://example.org/one", opened.getDataString());
    }
}
