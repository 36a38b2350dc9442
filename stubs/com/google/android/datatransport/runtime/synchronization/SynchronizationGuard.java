// Stand-in for Google datatransport's SynchronizationGuard (not served): its critical section.
package com.google.android.datatransport.runtime.synchronization;

public interface SynchronizationGuard {
    interface CriticalSection<T> {
        T execute();
    }
}
