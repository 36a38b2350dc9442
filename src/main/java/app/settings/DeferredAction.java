/*
 * Zero-argument action bound to the download settings presenter, returning Unit. Mode 1 builds a
 * coroutine for the presenter and starts it through CoroutineLauncher.launch, passing the
 * presenter as the scope. Every other mode asks the settings fragment to open its about screen.
 */
package app.settings;

import coroutines.CoroutineLauncher;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DeferredAction implements Function0 {

    public final DownloadSettingsPresenter state;
    /**
     * Only 1 behaves differently; 0, 2, 3, 4 and any other value all call openAbout.
     */
    public final int mode;

    public DeferredAction(DownloadSettingsPresenter downloadSettingsPresenter, int mode) {
        this.mode = mode;
        this.state = downloadSettingsPresenter;
    }

    @Override
    public final Object invoke() {
        Unit result = Unit.INSTANCE;

        switch (mode) {
            case 0:
                ((SettingsFragment) (SettingsView) state.store).openAbout();
                return result;

            case 1: {
                DownloadSettingsPresenter presenter = state;
                com.appodeal.ads.j coroutine = new com.appodeal.ads.j(26, presenter, null);
                // The null arguments and the trailing 3 are passed to CoroutineLauncher.launch
                // unchanged.
                CoroutineLauncher.launch(presenter, null, null, coroutine, 3);
                return result;
            }

            case 2:
                ((SettingsFragment) (SettingsView) state.store).openAbout();
                return result;

            case 3:
                ((SettingsFragment) (SettingsView) state.store).openAbout();
                return result;

            case 4:
                ((SettingsFragment) (SettingsView) state.store).openAbout();
                return result;
            default:
                ((SettingsFragment) (SettingsView) state.store).openAbout();
                return result;
        }
    }
}
