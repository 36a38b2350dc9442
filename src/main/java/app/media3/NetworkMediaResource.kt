package app.media3

import items.ItemSource

/**
 * @property url the address of the media resource.
 * @property format the file extension or media type of the media resource, e.g : ".png" , ".mp4", etc
 * @property dimensions the width and height of the media
 */

data class NetworkMediaResource(@JvmField val url : String, val format: String, val dimensions : Dimensions) : ItemSource()
