/*
 * Robolectric test of the cache service: starting MainActivity must start it, and a removed task
 * must make it stop itself, empty Glide's bitmap pool and delete files under the cache directory.
 * The test fills both caches, then drives the service by hand with the intent the start recorded.
 */
package ru.zendetec.pinterest.downloader;

import static ru.zendetec.pinterest.downloader.Wait.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.bitmap_recycle.LruBitmapPool;
import config.ConfigStore;
import java.io.File;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ServiceController;
import ru.zendetec.pinterest.downloader.screens.mvvm.main.activity.presentation.MainActivity;
import ru.zendetec.pinterest.downloader.services.cache.ClearCacheService;

/** The start runs the cache service; removing the task stops it, which empties Glide's pools and deletes the cache folder. */
@RunWith(RobolectricTestRunner.class)
public class ClearCacheTest {
    @Test public void taskRemovedEmptiesCaches() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        ConfigStore.instance = null;
        ConfigStore.getInstance().putValue(false, "KEY_WELCOME_SCREEN_ENABLED");
        LaunchApp.startWorkManager();
        Robolectric.buildActivity(MainActivity.class).setup();
        // Robolectric only records startService; the recorded intent is built into a real service
        // below.
        Intent started = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(ClearCacheService.class.getName(), started.getComponent().getClassName());

        // A file in a subfolder of the cache directory; createNewFile returning true shows it did
        // not exist before.
        File cached = new File(context.getCacheDir(), "img/a.jpg");
        cached.getParentFile().mkdirs();
        assertTrue(cached.createNewFile());
        LruBitmapPool pool = (LruBitmapPool) Glide.get(context).getBitmapPool();
        // A 4 by 4 ARGB_8888 bitmap, 64 bytes, so the pool's size is above zero.
        pool.put(Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888));
        assertTrue(pool.getCurrentSize() > 0);

        ServiceController<ClearCacheService> service = Robolectric.buildService(ClearCacheService.class, started).create().startCommand(0, 1);
        service.get().onTaskRemoved(new Intent(context, MainActivity.class));
        assertTrue(Shadows.shadowOf(service.get()).isStoppedBySelf());
        // Destroying it runs onDestroy; the pool is checked right after, while the file's removal
        // is polled for.
        service.destroy();

        assertEquals(0, pool.getCurrentSize());
        until(() -> !cached.exists());
        assertFalse(cached.exists());
    }
}
