// Stand-in for AndroidX savedstate-compose's LocalSavedStateRegistryOwner default (not served): a, which ServiceProvider calls; no composition, so null.
package androidx.savedstate.compose;

public final class LocalSavedStateRegistryOwnerKt {
    public static Object a() {
        return null;
    }
}
