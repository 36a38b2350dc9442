/*
 * Callback that receives a boolean outcome for the download settings presenter. On true it blocks
 * to read a stored string through a SettingsCoroutine, parses it into a Uri and launches one of
 * the fragment's two picker launchers with that Uri. On false it asks the fragment to show its
 * message. The mode chooses which coroutine step and which launcher are used; the result is always
 * Unit.
 */
package app.settings;

import android.net.Uri;

import coroutines.CoroutineLauncher;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BooleanAction implements Function1 {

    /**
     * 0 selects coroutine step 3 and secondTreeLauncher; any other value selects step 2 and
     * treeLauncher.
     */
    public final int mode;
    public final DownloadSettingsPresenter state;

    public BooleanAction(DownloadSettingsPresenter downloadSettingsPresenter, int mode) {
        this.mode = mode;
        this.state = downloadSettingsPresenter;
    }

    @Override
    public final Object invoke(Object obj) {
        int mode = this.mode;
        switch (mode) {
            case 0: {
                DownloadSettingsPresenter presenter = this.state;
                // The argument must be a non-null Boolean: null throws NullPointerException on
                // unboxing and any other type throws ClassCastException.
                if (((Boolean) obj).booleanValue()) {
                    SettingsView view = (SettingsView) presenter.store;
                    DownloadSettingsStore store = (DownloadSettingsStore) presenter.imageLoader;
                    SettingsCoroutine coroutine = new SettingsCoroutine(store, 3);

                    // runBlocking holds the calling thread until the coroutine returns, so the
                    // stored value is read before the picker is launched.
                    String stored = (String) CoroutineLauncher.runBlocking(EmptyCoroutineContext.INSTANCE, coroutine);
                    // A missing value is replaced so that Uri.parse never receives null.
                    if (stored == null)
                        stored = "";

                    Uri parsed = Uri.parse(stored);
                    ((SettingsFragment) view).secondTreeLauncher.launch(parsed);
                } else
                    ((SettingsFragment) (SettingsView) presenter.store).showMessage();

                return Unit.INSTANCE;
            }

            // Same flow as mode 0, but with coroutine step 2 and treeLauncher.
            default: {
                DownloadSettingsPresenter presenter3 = this.state;
                if (((Boolean) obj).booleanValue()) {
                    SettingsView view3 = (SettingsView) presenter3.store;
                    DownloadSettingsStore store3 = (DownloadSettingsStore) presenter3.imageLoader;
                    SettingsCoroutine coroutine3 = new SettingsCoroutine(store3, 2);

                    String stored3 = (String) CoroutineLauncher.runBlocking(EmptyCoroutineContext.INSTANCE, coroutine3);

                    if (stored3 == null)
                        stored3 = "";

                    Uri parsed3 = Uri.parse(stored3);
                    ((SettingsFragment) view3).treeLauncher.launch(parsed3);
                } else
                    ((SettingsFragment) (SettingsView) presenter3.store).showMessage();

                return Unit.INSTANCE;
            }
        }
    }
}
