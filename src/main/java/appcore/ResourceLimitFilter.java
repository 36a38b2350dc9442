/*
 * Decode policy that rejects small targets and refuses when a watched directory holds too many
 * entries. allowsSize treats a non-pixel dimension as unbounded and needs both sides above 100 px:
 * 200x50 fails, while 200 wide with a non-pixel height passes. hasResources caches whether the
 * directory lists fewer than 800 entries in shared FileDescriptorCounter fields, read and written
 * only under its lock.
 */
package appcore;

import android.os.SystemClock;

import display.PixelDimension;
import display.Size;

import io.DecodePolicy;

public final class ResourceLimitFilter extends DecodePolicy {

    @Override
    public final boolean allowsSize(Size info) {
        int firstSize = info.width instanceof PixelDimension
                ? ((PixelDimension) info.width).px : Integer.MAX_VALUE;
        if (firstSize <= 100) return false;

        int secondSize = info.height instanceof PixelDimension
                ? ((PixelDimension) info.height).px : Integer.MAX_VALUE;
        return secondSize > 100;
    }

    @Override
    public final boolean hasResources() {
        synchronized (FileDescriptorCounter.lock) {
            // Recounts the directory entries at most every 30 calls or every 30 seconds.
            if (FileDescriptorCounter.checkCount++ >= 30 || SystemClock.uptimeMillis() > FileDescriptorCounter.lastCheckTime + 30000L) {
                FileDescriptorCounter.checkCount = 0;
                FileDescriptorCounter.lastCheckTime = SystemClock.uptimeMillis();
                String[] files = FileDescriptorCounter.directory.list();
                // list() returns null when the directory is missing or unreadable; treating that
                // as empty reports capacity.
                if (files == null) files = new String[]{};
                FileDescriptorCounter.hasCapacity = files.length < 800;
            }
            return FileDescriptorCounter.hasCapacity;
        }
    }

    public ResourceLimitFilter() {
        super(0);
    }
}
