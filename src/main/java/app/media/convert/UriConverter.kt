/*
 * Converts one request value into the form its kind number selects. The file and resource
 * conversions return null when the input does not fit, and resource lookups go through the context
 * held by the fetch options.
 */
package app.media.convert

import android.content.res.Resources
import android.net.Uri
import app.collections.CollectionsKt
import app.fetch.FetchOptions
import app.media.model.UriWrapper
import app.text.TextJoiner
import app.utils.StringUtils
import ad.phase.AdPhaseDelegate
import appcore.ImageUtils
import java.io.File
import java.nio.ByteBuffer

/**
 * Converts a request value into another form. [kind] picks the conversion:
 * 0 byte array to buffer, 1 file URI to [File], 2 wrapped URL to its value,
 * 3 resource id to resource URI, 4 named resource URI to numeric resource URI,
 * otherwise string to [Uri].
 */
internal class UriConverter(val kind: Int) {
    fun convert(value: Any?, fetchOptions: FetchOptions): Any? {
        when (kind) {
            // wrap shares the array rather than copying it, so later writes to the array show
            // through the buffer.
            0 -> return ByteBuffer.wrap(value as ByteArray)
            1 -> {
                val uri = value as Uri
                var file: File? = null
                // Asset URIs are never turned into a File and fall through to null.
                if (!ImageUtils.isAssetUri(uri)) {
                    val scheme = uri.scheme
                    if (scheme == null || scheme == "file") {
                        val path = uri.path
                        // Only absolute paths with at least one segment become a File; a scheme
                        // other than none or file also gives null.
                        if (StringUtils.startsWith(path ?: "", '/')
                            && CollectionsKt.firstOrNull(uri.pathSegments) != null
                        ) {
                            // Drop the scheme so only the path remains
                            val fileUri = if (uri.scheme != null) uri.buildUpon().scheme(null).build() else uri
                            file = File(fileUri.toString())
                        }
                    }
                }
                return file
            }
            2 -> return (value as UriWrapper).value
            3 -> {
                // Going through Number lets any boxed numeric type serve as the id.
                val id = (value as Number).toInt()
                val context = fetchOptions.context
                // A null entry name or a NotFoundException means the id names no resource, so null
                // is returned instead of a URI.
                try {
                    if (context.resources.getResourceEntryName(id) == null) {
                        return null
                    }
                } catch (e: Resources.NotFoundException) {
                    return null
                }
                return Uri.parse("android.resource://" + context.packageName + "/" + id)
            }
            4 -> {
                val uri = value as Uri
                if (uri.scheme == "android.resource") {
                    val authority = uri.authority
                    // The two path segments are read as the resource type and then the entry name.
                    if (authority != null && !StringUtils.isBlank(authority)
                        && uri.pathSegments.size == 2
                    ) {
                        val packageName = uri.authority ?: ""
                        // An unknown package makes getResourcesForApplication throw, and this
                        // method does not catch that.
                        val resources = fetchOptions.context.packageManager
                            .getResourcesForApplication(packageName)
                        val pathSegments = uri.pathSegments
                        val type = pathSegments[0]
                        val id = resources.getIdentifier(pathSegments[1], type, packageName)
                        if (id != 0) {
                            return Uri.parse("android.resource://" + packageName + "/" + id)
                        }
                        // A zero id passes the joined URI text to AdPhaseDelegate.fail; if that
                        // call returns, null follows.
                        AdPhaseDelegate.fail(TextJoiner.join(uri, "Invalid android.resource URI: "))
                    }
                }
                return null
            }
            else -> return Uri.parse(value as String)
        }
    }
}
