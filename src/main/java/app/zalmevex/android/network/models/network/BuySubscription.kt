/*
 * Pairs a purchase token with a product id, and Gson writes sku under the JSON key storeProductId.
 */
package app.zalmevex.android.network.models.network

import com.google.gson.annotations.SerializedName

class BuySubscription(
        @field:SerializedName("purchaseToken") val purchaseToken: String,
        @field:SerializedName("storeProductId") val sku: String)
