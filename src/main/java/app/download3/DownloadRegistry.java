/*
 * Keeps one process-wide list of view-model slots and pushes a boolean to each of them.
 * setAutoSyncEnabled locks the list while it walks it, so code that adds or removes slots must
 * lock the same list to avoid ConcurrentModificationException.
 */
package app.download3;

import app.download5.ViewModelSlot;

import java.util.ArrayList;
import java.util.Iterator;

public final class DownloadRegistry {
    public static final DownloadRegistry INSTANCE = new DownloadRegistry();
    public static final ArrayList<ViewModelSlot> activeDownloads = new ArrayList<>();

    public final void setAutoSyncEnabled(boolean enabled) {
        ArrayList downloads = activeDownloads;
        synchronized(downloads) {
            Iterator iterator = downloads.iterator();

            while(iterator.hasNext()) {
                ViewModelSlot slot = (ViewModelSlot)iterator.next();
                // Each slot receives the inverse: enabling sets false and disabling sets true.
                slot.viewModel.getValueState().setIfChanged(enabled ^ true);
            }
        }
    }
}
