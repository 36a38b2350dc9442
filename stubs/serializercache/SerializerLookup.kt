// Stand-in for kotlinx-serialization's serializer cache (internal there).
package serializercache

import kotlin.reflect.KClass
import kotlinx.serialization.KSerializer

interface SerializerLookup {
    fun getSerializer(kClass: KClass<*>): KSerializer<*>?
}
