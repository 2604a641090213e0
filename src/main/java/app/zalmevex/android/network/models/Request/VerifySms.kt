/*
 * Bundles device identity and info, phone number, SMS code, legal-agreement flag and role into one
 * request body that Gson serializes.
 */
package app.zalmevex.android.network.models.Request

import app.zalmevex.android.network.models.network.Request.DeviceInfo
import com.google.gson.annotations.SerializedName
import java.util.Locale

/**
 * The smsCode property is written to JSON as "code"; lang, when not passed, is taken from the
 * default locale each time an instance is built.
 */
data class VerifySms (
    @SerializedName("deviceId")
    val deviceId: String?,
    @SerializedName("deviceInfo")
    val deviceInfo: DeviceInfo?,
    @SerializedName("phoneNumber")
    val phoneNumber: String?,
    @SerializedName("code")
    val smsCode: String?,
    @SerializedName("isLegalAgreementSigned")
    val isLegalAgreementSigned: Boolean?,
    @SerializedName("role")
    val role: String?,
    @SerializedName("lang")
    val lang: String = Locale.getDefault().toLanguageTag()
)
