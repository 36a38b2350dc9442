/*
 * Holds one untyped provider function, fixed at construction.
 */
package app.serialization

class TypeArgumentsProvider(val provider: Function1<*, *>)
