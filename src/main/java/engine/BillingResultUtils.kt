/*
 * Supplies one untyped, non-null value on each call to get.
 */
package engine

interface BillingResultUtils {
    fun get(): Any
}
