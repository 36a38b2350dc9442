// Stand-in for a SavedState lifecycle observer under its obfuscated name (not served under this name).
package androidx.savedstate.internal;

import androidx.lifecycle.LifecycleObserver;

public class a_2 implements LifecycleObserver {
}
