package typeinfo

import kotlin.reflect.KClass
import kotlin.reflect.KType

/**
 * A Kotlin class together with its full KType, which may be null.
 */
class TypeInfo(val type: KClass<*>, val kotlinType: KType?)
