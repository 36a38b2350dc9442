/*
 * Robolectric test that opens FeedbackFragment over MainActivity with two local media items in its
 * arguments. It waits until the view model lists them and the first card is laid out. It then
 * checks that the card's check box does not overlap the Send button on screen. Clicking the button
 * must start a chooser that wraps an ACTION_SEND_MULTIPLE intent whose stream list holds only the
 * second item's URI.
 */
package ru.zendetec.pinterest.downloader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;
import static ru.zendetec.pinterest.downloader.Wait.until;

import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import app.errors.ApiErrorResponse;
import app.feedback.FeedbackFragment;
import app.media3.LocalMedia;
import app.media3.LocalMediaResource;
import config.ConfigStore;
import java.util.ArrayList;
import java.util.Collections;
import navigation.ActivityHolder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import ru.zendetec.pinterest.downloader.screens.mvvm.main.activity.presentation.MainActivity;

/** The share screen, opened as the media viewer opens it, shows its cards clear of the button and sends the picked media in one chooser intent. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackTest {
    @Test public void sendsThePickedMedia() throws InterruptedException {
        ConfigStore.instance = null;
        ConfigStore.getInstance().putValue(false, "KEY_WELCOME_SCREEN_ENABLED");
        LaunchApp.startWorkManager();
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions("android.permission.POST_NOTIFICATIONS");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ArrayList<LocalMedia> media = new ArrayList<>();
        for (long id = 1; id <= 2; id++) {
            media.add(new LocalMedia(id, new LocalMediaResource("content://media/" + id, null), null, null, false));
        }
        FeedbackFragment feedback = new FeedbackFragment();
        Bundle args = new Bundle();
        // The media list travels inside the serializable response stored under this argument key.
        args.putSerializable("ARG_SHARE_MEDIA_INFO", new ApiErrorResponse(1, "Pin", media));
        feedback.setArguments(args);
        ActivityHolder.navigateTo(activity, feedback, 12);
        // Waits for the view model's result state to hold items, so the pager has cards to bind.
        until(() -> !feedback.getViewModel().resultState.current().getItems().isEmpty());
        // the first card, laid out: its check box is not under the Send button
        View box = until(() -> laidOutCardCheckBox(feedback));
        assertFalse(Rect.intersects(onScreen(box), onScreen(feedback.getDownloadButton())));
        feedback.getDownloadButton().performClick();
        // getNextStartedActivity returns null until some intent has been started, so this polls
        // until the chooser appears.
        Intent chooser = until(() -> shadowOf(activity).getNextStartedActivity());
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the real send intent in EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND_MULTIPLE, send.getAction());
        assertEquals(Collections.singletonList(Uri.parse("content://media/2")), send.getParcelableArrayListExtra(Intent.EXTRA_STREAM));
    }

    /** The first card's check box once it and the button have a size, else null. */
    static View laidOutCardCheckBox(FeedbackFragment feedback) {
        // Returns null before the view exists or the button is measured, so a zero-size rectangle
        // cannot pass the overlap check by accident.
        if (feedback.getView() == null || feedback.getDownloadButton().getHeight() == 0) return null;
        // The pager's first child is its internal RecyclerView; the holder for position 0 is null
        // until that card is bound.
        RecyclerView.ViewHolder card = ((RecyclerView) feedback.getBinding4().pager.getChildAt(0)).findViewHolderForAdapterPosition(0);
        View check = card == null ? null : card.itemView.findViewById(R.id.checkBox);
        return check != null && check.getHeight() > 0 ? check : null;
    }

    static Rect onScreen(View v) {
        int[] at = new int[2];
        v.getLocationOnScreen(at);
        // The rectangle is in screen coordinates: a view at (10, 20) sized 100 by 40 gives left
        // 10, top 20, right 110, bottom 60.
        return new Rect(at[0], at[1], at[0] + v.getWidth(), at[1] + v.getHeight());
    }
}
