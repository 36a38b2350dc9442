package billing2

/** The app's billing as the screens hold it; [BillingRepository] is the one kind. */
interface BillingGateway
