/*
 * Builds a request body with an email and a lang tag that defaults to the device locale's language
 * tag, such as en-US.
 */
package app.zalmevex.android.network.models.network

import com.google.gson.annotations.SerializedName

import java.util.Locale

class PrivateLessonRequest(@field:SerializedName("email") val mail: String,
                           @field:SerializedName("lang") val lang: String = Locale.getDefault().toLanguageTag())
