// Part of the backend stand-in (see BackendStandIn.kt): Subscription and products (J20, J21).
package app.zalmevex.backend

import java.util.concurrent.CopyOnWriteArrayList

/** Every purchase the app asked the backend to validate: (member id, storeProductId). */
val subscriptionValidations = CopyOnWriteArrayList<Pair<String, String?>>()

internal fun BackendStandIn.purchaseRoutes() {
    val seed = seed("products")
    val products = seed.getAsJsonArray("products").map { it.asJsonObject }
    val info = seed.getAsJsonObject("subscriptionInfo")
    val messages = seed.getAsJsonObject("messages")
    fun message(name: String): String = messages.get(name).asString

    // The products sold in a region on a platform, keyed by their Play product id (storeProductId).
    route("GET", "/products/{regionCode}/android") {
        mapOf("products" to products.filter { it["regionCode"].asString == path["regionCode"] && it["platform"].asString == "android" })
    }

    // Activates the member's subscription for a Play purchase. The real server verifies the token with
    // Google Play; here any token of a subscription product sold on Android is taken as paid. No envelope.
    route("POST", "/user/buySubscription") {
        val m = member
        val sku = field("storeProductId")
        subscriptionValidations += m.id to sku
        Raw(when {
            field("purchaseToken").isNullOrBlank() -> mapOf("success" to false, "message" to message("noToken"))
            products.none { it["storeProductId"].asString == sku && it["type"].asString == "subscription" } ->
                mapOf("success" to false, "message" to message("unknownProduct"))
            else -> {
                m.subscription = sku
                mapOf("success" to true, "message" to message("started"))
            }
        })
    }

    route("GET", "/subscriptionInfo") {
        val active = member.subscription != null
        val texts = info.getAsJsonObject(if (active) "active" else "inactive")
        mapOf("hasActiveSubscription" to active, "title" to texts["title"].asString,
            "description" to texts["description"].asString, "showButton" to active)
    }
}
