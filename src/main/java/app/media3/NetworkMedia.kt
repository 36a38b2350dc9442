package app.media3

import java.io.Serializable

/**
 * This DTO represents a network media item
 * @property id a unique identifier associated with the media resource.
 * @property mediaResources a reference to the underlying source for this media
 * @property position represents the position of this item.
 */

data class NetworkMedia(
    val id : String,
    val mediaResources : List<NetworkMediaResource>,
    val isVideo : Boolean,
    val position : Int,
    val previewUrl : String?
) : Serializable
