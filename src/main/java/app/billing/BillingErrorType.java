/*
 * Names the eight kinds of billing failure that a BillingError carries as its type.
 */
package app.billing;

public enum BillingErrorType {
    PURCHASE_ERROR,
    CONSUME_ERROR,
    ACKNOWLEDGE_ERROR,
    NO_PRODUCTS_ERROR,
    LAUNCH_BILLING_FLOW_ERROR,
    QUERY_PURCHASES_ERROR,
    QUERY_PRODUCT_DETAILS_ERROR,
    BILLING_CONNECTION_ERROR
}
