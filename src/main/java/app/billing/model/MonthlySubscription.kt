/*
 * Holds a subscription's display price and optional free-trial length in days.
 */
package app.billing.model

data class MonthlySubscription(
    val price: String,
    val freeTrialPeriodDays: Int?
)
