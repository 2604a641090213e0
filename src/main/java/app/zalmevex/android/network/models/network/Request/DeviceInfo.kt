/*
 * Gson request payload describing the sending device, with its model, OS version and push token,
 * each nullable and written under its own JSON name.
 */
package app.zalmevex.android.network.models.network.Request

import androidcore.Utils.Utils
import com.google.gson.annotations.SerializedName

data class DeviceInfo(
        @SerializedName("deviceModel")
        val deviceModel: String?,
        @SerializedName("deviceVersion")
        val deviceVersion: Int?,
        @SerializedName("pushToken")
        val pushToken: String?,
        ) {
    companion object {
        /**
         * Fills model and OS version from the Utils helpers and uses the given Firebase token as
         * pushToken, without checking any of them.
         */
        fun createDefault(firebaseToken: String) = DeviceInfo(
                deviceModel = Utils.deviceName(),
                deviceVersion = Utils.osVersion(),
                pushToken = firebaseToken
        )
    }
}
