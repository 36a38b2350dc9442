package ru.zendetec.pinterest.downloader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import app.source.MediaDownloadSource;
import com.google.android.material.snackbar.Snackbar;
import java.util.concurrent.atomic.AtomicInteger;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/** A failed download's snackbar shows its message and action; the action retries and closes it. */
@RunWith(RobolectricTestRunner.class)
public class ErrorSnackbarTest {
    @Test public void actionRetries() {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        controller.get().setTheme(R.style.AppTheme);
        AppCompatActivity activity = controller.setup().get();
        CoordinatorLayout root = new CoordinatorLayout(activity);
        activity.setContentView(root);
        AtomicInteger retries = new AtomicInteger();
        Function0<Unit> retry = () -> {
            retries.incrementAndGet();
            return Unit.INSTANCE;
        };
        Function0<Unit> close = () -> Unit.INSTANCE;

        MediaDownloadSource source = new MediaDownloadSource(root, null, "The file could not be saved", "Retry", retry, close);
        Snackbar snackbar = source.snackbarWrapper.snackbar;
        snackbar.show();
        ShadowLooper.idleMainLooper();
        assertTrue(snackbar.isShown());
        assertEquals("The file could not be saved", ((TextView) snackbar.getView().findViewById(R.id.subtitleText)).getText().toString());

        snackbar.getView().findViewById(R.id.button).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(1, retries.get());
        assertFalse(snackbar.isShownOrQueued());
    }
}
