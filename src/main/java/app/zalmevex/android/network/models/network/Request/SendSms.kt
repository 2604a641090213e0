/*
 * Request body for asking the server to send an SMS, carrying the device id, a DeviceInfo payload,
 * the phone number and role.
 */
package app.zalmevex.android.network.models.network.Request

import com.google.gson.annotations.SerializedName
import java.util.Locale

/**
 * Unless passed in, the agreement flag is sent as true, phoneCode as 90 and timezone as
 * Europe/Istanbul; lang has no annotation, so it keeps its Kotlin name and takes the default
 * locale's tag, such as en-US, when the object is built.
 */
data class SendSms(
    @SerializedName("deviceId")
    val deviceId: String?,
    @SerializedName("deviceInfo")
    val deviceInfo: DeviceInfo?,
    @SerializedName("phoneNumber")
    val phoneNumber: String?,
    @SerializedName("role")
    val role: String?,
    @SerializedName("isLegalAgreementSigned")
    val legalAgreementSigned: Boolean = true,
    @SerializedName("phoneCode")
    val phoneCode: String = "90",
    @SerializedName("timezone")
    val timezone: String = "Europe/Istanbul",
    val lang: String = Locale.getDefault().toLanguageTag(),
)
