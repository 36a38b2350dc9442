/*
 * Requests legacy storage read and write permissions and reports one combined boolean to the
 * caller. registerLauncher must run first, because requestPermissions is lateinit and is read
 * below API 29.
 */
package app.permission

import android.Manifest
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import android.os.Build

class StoragePermissionHelper {

    var permissionCallback: ((Boolean) -> Unit)? = null

    lateinit var requestPermissions: ActivityResultLauncher<Array<String>>

    fun requestStoragePermission(callback: (Boolean) -> Unit) {
        // From API 29 the callback receives true at once, and no launcher is used.
        if (Build.VERSION.SDK_INT >= 29) {
            callback.invoke(true)
            return
        }

        val permissions = arrayOf(
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
        )

        // Only the latest callback is kept, so an earlier pending request loses its result.
        permissionCallback = callback
        requestPermissions.launch(permissions)
    }

    fun registerLauncher(fragment: Fragment) {
        // The result is true only if every requested permission was granted.
        requestPermissions = fragment.registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { results ->
            permissionCallback?.invoke(results.values.all { it })
        }
    }
}
