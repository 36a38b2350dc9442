package items

import java.io.Serializable

/** A media resource: on the network or saved on the device. */
abstract class ItemSource : Serializable
