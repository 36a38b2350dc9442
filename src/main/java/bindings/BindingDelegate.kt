/*
 * A property delegate that yields a value of type T each time the delegated property is read.
 */
package bindings

import kotlin.reflect.KProperty

interface BindingDelegate<T> {
    operator fun getValue(thisRef: Any, property: KProperty<*>): T
}
