/*
 * Enumerates two payment kinds: monthly subscription or one-time payment.
 */
package app.billing.model;

public enum PaymentType {
	MONTHLY_SUBSCRIPTION,
	ONE_TIME_PAYMENT,
}
