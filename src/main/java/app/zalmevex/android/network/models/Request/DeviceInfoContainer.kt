/*
 * Describes the calling device in a request: its id, operating system, app version, nested device
 * details, language tag and time zone. The companion factory fills the first four fields, and the
 * constructor defaults supply language and time zone.
 */
package app.zalmevex.android.network.models.Request

import android.content.ContentResolver

import androidcore.Utils.Utils

import app.zalmevex.android.network.models.network.Request.DeviceInfo

import com.google.gson.annotations.SerializedName

import java.util.Locale
import java.util.TimeZone

/**
 * The explicit SerializedName keys keep the JSON names fixed even if the properties are renamed.
 */
data class DeviceInfoContainer(
  @SerializedName("deviceId")
  val deviceId: String?,

  @SerializedName("os")
  val os: String?,

  @SerializedName("version")
  val version: String?,

  @SerializedName("deviceInfo")
  val deviceInfo: DeviceInfo?,

  @SerializedName("lang")
  val lang: String = Locale.getDefault().toLanguageTag(),

  @SerializedName("timezone")
  val timezone: String = TimeZone.getDefault().id
) {
    companion object {
        /**
         * Sets os to the literal "android"; lang and timezone come from the default locale and
         * time zone in effect at the call.
         */
        fun default(contentResolver: ContentResolver, firebaseToken: String, versionName: String): DeviceInfoContainer {
            return DeviceInfoContainer(
              deviceId = Utils.deviceId(contentResolver),
              os = "android",
              version = versionName,
              deviceInfo = DeviceInfo.createDefault(firebaseToken)
            )
        }
    }
}
