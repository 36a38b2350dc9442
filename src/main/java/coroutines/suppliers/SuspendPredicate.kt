/*
 * A yes-or-no test on any value that may suspend while deciding.
 */
package coroutines.suppliers

interface SuspendPredicate {
    suspend fun test(value: Any?): Boolean
}
