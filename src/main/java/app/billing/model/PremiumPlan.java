/*
 * Lists four premium plan states, mixing subscription status with lifetime premium.
 */
package app.billing.model;

public enum PremiumPlan {
	MONTHLY_SUBSCRIPTION,
	MONTHLY_SUBSCRIPTION_CANCELLED,
	LIFETIME_PREMIUM,
	LIFETIME_PREMIUM_WITH_ACTIVE_SUBSCRIPTION,
}
