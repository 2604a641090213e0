package app.zalmevex.android.network.models.Request

import java.util.Locale

/**
 * Request object for the Instructor Profile
 *
 */
data class InstructorProfileRequest(
    val case: String? = null,
    val queryId: Int? = null,
    val queryTip: String? = null,
    val lang: String = Locale.getDefault().toLanguageTag()
)
