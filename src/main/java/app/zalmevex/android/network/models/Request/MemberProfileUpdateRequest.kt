package app.zalmevex.android.network.models.Request

/**
 * Request object for the Member Profile Update
 *
 */
data class MemberProfileUpdateRequest(
    var picture: String? = null,
    var about: String? = null,
    var facebook: String? = null,
    var instagram: String? = null,
    var linkedin: String? = null,
    var name: String? = null,
    var surname: String? = null,
    var twitter: String? = null,
    var email: String? = null
)
