/*
 * Encodes a bitmap resource into a file and returns whether it succeeded.
 */
package encoder

import app.options.Options
import com.bumptech.glide.load.resource.bitmap.BitmapResource
import java.io.File

interface ResourceEncoder {
    fun encode(resource: BitmapResource, file: File, options: Options): Boolean
}
