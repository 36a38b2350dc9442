// Stand-in for an ad SDK's asset reader (not served): reads a text file from the app's assets.
package assets

import android.content.Context

class AssetReader(val context: Context, val kind: Int) {
    fun read(name: String): String = context.assets.open(name).bufferedReader().use { it.readText() }
}
