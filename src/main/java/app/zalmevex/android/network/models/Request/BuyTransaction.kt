/*
 * Request body describing one store purchase: platform, product, amount, transaction id and dates,
 * validation data and purchase token.
 */
package app.zalmevex.android.network.models.Request

/**
 * Only studioAmount is non-null; every other field may be null.
 */
data class BuyTransaction(val platform: String?,
                            val storeProductId: String?,
                            val studioAmount: String,

                            val txCompleteDate: String?,
                            val txId: String?,

                            val txStartDate: String?,
                            val validation: String?,
                            val purchaseToken: String?
)
