/*
 * Receives the folder Uri returned by a picker launch. When a Uri is present, it takes a
 * persistable read and write grant on it, stores its string form in the ConfigStore and shows a
 * path derived from it in the matching location view. Mode 0 writes the photo key and
 * firstLocateView; any other mode writes the video key and secondLocateView. A null result changes
 * nothing.
 */
package app.settings;

import android.content.ContentResolver;
import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.ActivityResultCallback;

import app.base.ScopedBase;

import com.moloco.sdk.internal.publisher.e0_2;

import kotlin.reflect.KProperty;

public final class UriResultCallback implements ActivityResultCallback<Uri> {

    public final int mode;
    public final SettingsFragment host;

    public UriResultCallback(SettingsFragment settingsFragment, int mode) {
        this.mode = mode;
        this.host = settingsFragment;
    }

    @Override
    public final void onActivityResult(Uri result) {

        final int id = this.mode;
        SettingsFragment fragment = host;
        Uri uri = (Uri) result;
        switch (id) {
            case 0:
                KProperty[] properties = SettingsFragment.delegatedProperties;
                if (uri != null) {
                    ContentResolver resolver = fragment.requireContext().getContentResolver();
                    // Persisting the grant keeps the stored Uri usable after the app or device
                    // restarts; ContentResolver throws SecurityException if no persistable grant
                    // was offered.
                    resolver.takePersistableUriPermission(uri, (Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION));
                    ScopedBase presenterBase = fragment.presenter;
                    presenterBase.getClass();

                    DownloadSettingsPresenter presenter = (DownloadSettingsPresenter) presenterBase;
                    String s = uri.toString();
                    s.getClass();

                    DownloadSettingsStore settingsStore = (DownloadSettingsStore) presenter.imageLoader;
                    // The Uri string replaces any previous photo location, which branch 0 of
                    // ClickHandler can later remove.
                    settingsStore.settingsStore.putValue(s, "KEY_PHOTO_DOWNLOAD_LOCATE_URI");

                    SettingsFragment fragment2 = (SettingsFragment) (SettingsView) presenter.store;
                    String actualPath = e0_2.o(s);
                    fragment2.getBinding6().firstLocateView.setPath(actualPath);
                }
                break;
            // Same steps as mode 0, but with the video key and secondLocateView.
            default:
                properties = SettingsFragment.delegatedProperties;
                if (uri != null) {
                    ContentResolver resolver3 = fragment.requireContext().getContentResolver();
                    resolver3.takePersistableUriPermission(uri, (Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION));
                    ScopedBase presenterBase3 = fragment.presenter;
                    presenterBase3.getClass();

                    DownloadSettingsPresenter presenter3 = (DownloadSettingsPresenter) presenterBase3;
                    String s3 = uri.toString();
                    s3.getClass();

                    DownloadSettingsStore settingsStore3 = (DownloadSettingsStore) presenter3.imageLoader;
                    settingsStore3.settingsStore.putValue(s3, "KEY_VIDEO_DOWNLOAD_LOCATE_URI");

                    SettingsFragment fragment4 = (SettingsFragment) (SettingsView) presenter3.store;
                    String actualPath3 = e0_2.o(s3);
                    fragment4.getBinding6().secondLocateView.setPath(actualPath3);
                }
        }
    }
}
