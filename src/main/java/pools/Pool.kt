/*
 * Holds one fixed size given at construction, read as a Java field.
 */
package pools

class Pool(@JvmField val size: Int)
