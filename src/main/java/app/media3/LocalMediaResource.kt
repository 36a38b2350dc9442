/*
 * Item source that points to local media by uri and optional path.
 */
package app.media3

import items.ItemSource

data class LocalMediaResource(
    @JvmField val uri : String,
    @JvmField val path : String?
) : ItemSource()
