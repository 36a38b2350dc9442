/*
 * Names the three states in which a subscription is tracked.
 */
package app.billing.model;

public enum SubscriptionState {
	ACTIVE_SUBSCRIPTION,
	CANCELLED_SUBSCRIPTION,
	PROBLEMS_WITH_PAYMENT_FOR_RUSSIAN_USERS,
}
