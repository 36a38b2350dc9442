/*
 * Has no state, so instances differ only by identity.
 */
package pool

class PooledEntry
