// Stand-in for kotlinx-serialization's serializer cache entry (internal there).
package serializercache

import kotlinx.serialization.KSerializer

class CachedSerializer(@JvmField val serializer: KSerializer<*>?)
