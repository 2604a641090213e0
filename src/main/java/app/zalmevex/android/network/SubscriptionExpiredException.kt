package app.zalmevex.android.network

/**
 * API error for an unjoinable meeting, recording whether to offer a subscription.
 */
class SubscriptionExpiredException(val offerSubscription: Boolean, message: String) : ApiErrorException(message)
