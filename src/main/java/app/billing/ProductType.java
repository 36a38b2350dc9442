/*
 * Lists the three product kinds: consumed, acknowledged and subscription.
 */
package app.billing;

public enum ProductType {
    CONSUMED,
    ACKNOWLEDGED,
    SUBSCRIPTION
}
