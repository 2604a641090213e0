/*
 * Carries optional extra fields attached to a notification. Every field is a nullable string that
 * defaults to null, so any subset may be present.
 */
package app.zalmevex.android.network.models.network.NotificationDto

/**
 * Values such as price and userBalance stay strings, so callers must parse them.
 */
class NotificationPushItemData(
    val id: String? = null,
    val price: String? = null,
    val pushId: String? = null,
    val status: String? = null,
    val duration: String? = null,
    val requestId: String? = null,
    val courseCatId: String? = null,
    val instructorId: String? = null,
    val sessionId: String? = null,
    val courseType: String? = null,
    val userBalance: String? = null,
    val instructorName: String? = null,
    val instructorSurname: String? = null,
    val priceCurrencyCode: String? = null,
    val priceCurrencyName: String? = null,
    val requestedStartTime: String? = null,
    val link: String? = null
)
