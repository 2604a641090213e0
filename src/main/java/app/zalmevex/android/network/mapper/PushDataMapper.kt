/*
 * Reads a push notification bundle's "customParams" extra, which is a JSON list of key/value
 * objects, and returns a PushNotificationDomain that carries only the customLink value.
 */
package app.zalmevex.android.network.mapper

import android.os.Bundle
import app.zalmevex.android.network.models.domain.PushNotificationDomain.PushNotificationDomain
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken

class PushDataMapper(private val gson: Gson) : Mapper<Bundle?, PushNotificationDomain?> {
    override fun deserialize(networkModel: Bundle?): PushNotificationDomain? {
        // Returns null when the bundle itself or its customParams string is missing.
        val customParamsStr = networkModel?.getString("customParams") ?: return null
        val empMapType = object : TypeToken<List<KeyValue>>() {}.type
        // Gson throws if the string is not a valid JSON list of key/value objects.
        val customParams: List<KeyValue> = gson.fromJson(customParamsStr, empMapType)
        // associate keeps the last value when a key appears more than once.
        val customParamsMap = customParams.associate { it.key to it.value }
        return PushNotificationDomain(null).apply {
            // A missing customLink key gives an empty string rather than null.
            customLink = customParamsMap["customLink"] ?: ""
        }
    }

    data class KeyValue(
        @SerializedName("key") val key: String,
        @SerializedName("value") val value: String
    )


}
