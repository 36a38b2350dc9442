/*
 * Holds a one-time payment's price plus an optional struck-through comparison price.
 */
package app.billing.model

data class OneTimePayment(
    val price: String,
    val strikethroughPrice: String?
)
