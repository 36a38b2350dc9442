// Stand-in for Coil's singleton holder (coil.Coil keeps its image loader private): the shared loader and its lock.
package imaging

import coil.ImageLoader

object ImageServices {
    @JvmField var instance: ImageLoader? = null
    @JvmField val lock = Any()
}
