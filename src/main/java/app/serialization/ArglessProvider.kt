/*
 * Holds one kotlinx.serialization serializer of any type, fixed at construction.
 */
package app.serialization

import kotlinx.serialization.KSerializer

class ArglessProvider(val serializer: KSerializer<*>)
