/*
 * Reduces the per-permission grant map from a multiple-permission request to a single boolean and
 * passes it to the owning StoragePermissionHelper's permissionCallback.
 */
package app.permission;

import androidx.activity.result.ActivityResultCallback;

import java.util.Map;

import kotlin.jvm.functions.Function1;

/**
 * Tells the owner's permissionCallback whether every permission in the result map was granted.
 * Both kind branches do the same thing.
 */
public final class PermissionResultCallback implements ActivityResultCallback {
    public final int kind;
    public final StoragePermissionHelper owner;

    public PermissionResultCallback(StoragePermissionHelper storagePermissionHelper, int i) {
        this.kind = i;
        this.owner = storagePermissionHelper;
    }

    @Override
    public final void onActivityResult(Object result) {
        switch (kind) {
            case 0:
                Map map = (Map) result;
                // Throws NullPointerException on a null result map before the callback is read.
                map.getClass();
                Function1 function1 = owner.permissionCallback;
                // When no callback is registered, the result is dropped.
                if (function1 != null) {
                    // The result counts as granted only when no entry is FALSE: {A=true, B=false}
                    // gives false, {A=true, B=true} gives true, and an empty map also gives true.
                    function1.invoke(Boolean.valueOf(!map.containsValue(Boolean.FALSE)));
                }
                return;
            default:
                Map map2 = (Map) result;
                map2.getClass();
                Function1 function12 = owner.permissionCallback;
                if (function12 != null) {
                    function12.invoke(Boolean.valueOf(!map2.containsValue(Boolean.FALSE)));
                }
                return;
        }
    }
}
